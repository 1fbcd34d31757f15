/*
 * Lets subclasses supply only a layout and two hooks, while the base class owns the call order and
 * the root view it hands to Android. A subclass must call setRootView from inflateLayout;
 * onCreateView only returns what was stored. Two defaults are there for an embedding host to
 * query: the title flag and a link entry point.
 */
package com.huawei.android.klt.video.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;

/**
 * Base of the video part's fragments. The view models come first (initViews, in onCreate); the
 * fragment then inflates its layout and hands its root to setRootView (inflateLayout), and once the
 * view is made, sets its views up (initView) and fills them (initData).
 */
public abstract class VBaseFragment extends BaseMvvmFragment {
    /**
     * Null until inflateLayout calls setRootView; if that never happens onCreateView returns null,
     * the fragment has no view and Android never calls onViewCreated, so initView and initData
     * never run.
     */
    public View rootView;

    @Override
    public void initViewModel() {
        // The base class's view-model step is routed to initViews, so subclasses register their
        // view models and observers there, before any view exists.
        initViews();
    }

    public abstract void inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState);

    /**
     * No-op by default, so a subclass with nothing to set up need not override it.
     */
    public void initView() {
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        inflateLayout(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData so listeners and adapters are in place when data starts to
        // arrive.
        initView();
        initData();
    }

    /**
     * Whether the page shows its own title bar when a host embeds it.
     */
    public boolean hasTitle() {
        // True by default; the short-video play page returns false.
        return true;
    }

    /**
     * A link the host hands on to the page; pages that take links override it.
     */
    public void openUri(String url) {
    }
}
