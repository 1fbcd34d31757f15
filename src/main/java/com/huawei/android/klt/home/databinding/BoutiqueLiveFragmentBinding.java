/*
 * Holds the views of LayoutIds.boutique_live_fragment: a ConstraintLayout root plus a
 * SimpleStateView, a RecyclerView and a SmartRefreshLayout as final fields. The inflate overloads
 * inflate that layout and hand the root to bind, which resolves the three children by ID before
 * calling the constructor.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

public final class BoutiqueLiveFragmentBinding implements ViewBinding {
    @NonNull
    public final SimpleStateView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ConstraintLayout root;

    public BoutiqueLiveFragmentBinding(@NonNull ConstraintLayout root, @NonNull SimpleStateView loadingView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static BoutiqueLiveFragmentBinding bind(@NonNull View rootView) {
        int i = ViewIds.loadingView;
        SimpleStateView loadingView = rootView.findViewById(i);
        if (loadingView != null) {
            i = ViewIds.recycler_boutique_live;
            RecyclerView recyclerView = rootView.findViewById(i);
            if (recyclerView != null) {
                i = ViewIds.refresh_layout;
                SmartRefreshLayout refreshLayout = rootView.findViewById(i);
                if (refreshLayout != null) {
                    // The cast assumes the layout root is a ConstraintLayout; any other root type
                    // fails with ClassCastException.
                    return new BoutiqueLiveFragmentBinding((ConstraintLayout) rootView, loadingView, recyclerView, refreshLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static BoutiqueLiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root is returned detached and
        // without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BoutiqueLiveFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root that bind needs. When
        // attachToParent is true, the root is added to parent afterwards, which therefore must not
        // be null in that case.
        View root = inflater.inflate(LayoutIds.boutique_live_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
