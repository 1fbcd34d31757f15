/*
 * Defers setup until a view exists: initViewModel does nothing here, and onViewCreated runs
 * initData and then initView instead. onCreateView returns whatever rootView holds after
 * inflateView, so a subclass must call setRootView there or the fragment has no view. tryLoadData
 * is reached from onResume and from being unhidden, and runs loadData only once per view.
 * onDestroyView resets the flag and rootView, so a recreated view loads again.
 */
package com.huawei.android.klt.core.mvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A fragment that loads its content lazily: the view is made by inflateView (which hands it over
 * with setRootView), its data is set up by initData and its views by initView once the view is
 * made, and loadData runs the first time the fragment is shown (resumed and not hidden), once per
 * view.
 */
public class VLazyLoadBaseFragment extends BaseMvvmFragment {
    public View rootView;

    /**
     * Whether loadData has run for the current view; cleared when the view is destroyed.
     */
    public boolean isDataLoaded;

    public void inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                            @Nullable Bundle savedInstanceState) {
    }

    public void setRootView(View view) {
        rootView = view;
    }

    public View getRootView() {
        return rootView;
    }

    public void initView() {
    }

    /**
     * Nothing is set up before the view is made: initData runs in onViewCreated.
     */
    @Override
    public void initViewModel() {
    }

    public void loadData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        inflateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLoadData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            tryLoadData();
        }
    }

    public final void tryLoadData() {
        // The flag stops repeat loads on later resumes, isHidden skips the resume of a hidden
        // fragment, and a null rootView means there is no view to fill yet.
        if (isDataLoaded || isHidden() || rootView == null) {
            return;
        }
        isDataLoaded = true;
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isDataLoaded = false;
        rootView = null;
    }
}
