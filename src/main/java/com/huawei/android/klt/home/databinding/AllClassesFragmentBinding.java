/*
 * Wraps an inflated view tree whose root is a ConstraintLayout and keeps a SimpleStateView, a
 * RecyclerView and a SmartRefreshLayout found inside it as final fields. The inflate overloads
 * build the tree from LayoutIds.all_classes_fragment and pass its root to bind, which finds each
 * child by ID and constructs the binding.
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

public final class AllClassesFragmentBinding implements ViewBinding {
    @NonNull
    public final SimpleStateView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ConstraintLayout root;

    public AllClassesFragmentBinding(@NonNull ConstraintLayout root, @NonNull SimpleStateView loadingView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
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
    public static AllClassesFragmentBinding bind(@NonNull View rootView) {
        int i = ViewIds.loadingView;
        SimpleStateView loadingView = rootView.findViewById(i);
        if (loadingView != null) {
            i = ViewIds.recycler_boutique_live;
            RecyclerView recyclerView = rootView.findViewById(i);
            if (recyclerView != null) {
                i = ViewIds.refresh_layout;
                SmartRefreshLayout refreshLayout = rootView.findViewById(i);
                if (refreshLayout != null) {
                    // The root is cast, not checked, so a root view of another type throws
                    // ClassCastException here.
                    return new AllClassesFragmentBinding((ConstraintLayout) rootView, loadingView, recyclerView, refreshLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static AllClassesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to derive layout params from for the new root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AllClassesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the inflater can create fitting layout params, but attachToRoot
        // stays false so that the call returns the inflated root rather than the parent. Attaching
        // is done by addView below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.all_classes_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
