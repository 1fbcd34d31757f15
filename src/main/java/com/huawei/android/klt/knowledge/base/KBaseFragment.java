/*
 * Builds fragment views through createView and setRootView. The setup hooks move from the MVVM
 * base's initViewModel to onViewCreated, so they run each time a view is made and that view
 * already belongs to the fragment.
 */
package com.huawei.android.klt.knowledge.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;

/**
 * Base of the knowledge part's fragments. Each time the view is made, createView inflates it and
 * hands its root to setRootView; then initViews (view models and their observers), initData and
 * initListeners run, in that order.
 */
public abstract class KBaseFragment extends BaseMvvmFragment {
    public View rootView;

    /**
     * Must call setRootView with the inflated root, or onCreateView returns null.
     */
    public abstract void createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                    @Nullable Bundle savedInstanceState);

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    /**
     * The hooks run once the view is made (onViewCreated), not in onCreate.
     */
    @Override
    public void initViewModel() {
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
    }

    /**
     * Called last in onViewCreated, after initData.
     */
    public void initListeners() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        createView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after every onCreateView. A fragment that comes back from the back stack sets up
        // its views and observers again on the new view.
        initViews();
        initData();
        initListeners();
    }
}
