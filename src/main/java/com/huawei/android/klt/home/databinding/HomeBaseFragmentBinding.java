/*
 * Holds typed references to the base fragment layout: a state view, the home list and a refresh
 * layout under a ConstraintLayout root. inflate creates the tree and passes its root to bind. bind
 * looks up the three children in a fixed order and either builds the holder or fails on the first
 * one missing.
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

import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeBaseFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SimpleStateView loadingView;

    @NonNull
    public final RecyclerView recyclerHome;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public HomeBaseFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleStateView loadingView,
        @NonNull RecyclerView recyclerHome, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.recyclerHome = recyclerHome;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root carries no parent-derived layout params until the caller
        // adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Attach is false, so the inflater returns the layout's own root rather than parent, which
        // bind requires. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(LayoutIds.home_base_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBaseFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each findViewById, so a break leaves the failing id for the
        // message below. If loadingView is found but recycler_home is not, the message names
        // recycler_home and refresh_layout is never checked.
        missingId: {
            id = ViewIds.loadingView;
            SimpleStateView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = ViewIds.recycler_home;
            RecyclerView recyclerHome = rootView.findViewById(id);
            if (recyclerHome == null) {
                break missingId;
            }

            id = ViewIds.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new HomeBaseFragmentBinding((ConstraintLayout) rootView, loadingView, recyclerHome,
                refreshLayout);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the exception
        // text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
