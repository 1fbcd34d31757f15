/*
 * Binds a layout to typed fields: inflate builds the tree from LayoutIds.activity_learning_map,
 * and bind finds four required children by id (a SimpleStateView, a RecyclerView, a
 * SmartRefreshLayout and a KltTitleBar), which it wraps with the ConstraintLayout root. Every
 * field is final; bind throws instead of returning a binding with a missing view.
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

import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

public final class ActivityMivoVexBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SimpleStateView loadingView;

    @NonNull
    public final RecyclerView recyclerBoutiqueLive;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final KltTitleBar titleBar;

    /**
     * Keeps the views exactly as passed; only bind checks them for null.
     */
    public ActivityMivoVexBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleStateView loadingView,
        @NonNull RecyclerView recyclerBoutiqueLive, @NonNull SmartRefreshLayout refreshLayout,
        @NonNull KltTitleBar titleBar) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.recyclerBoutiqueLive = recyclerBoutiqueLive;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attach, leaving the root detached with no container layout params.
     */
    @NonNull
    public static ActivityMivoVexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMivoVexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflates activity_learning_map without attaching; a given parent only provides the
        // root's layout params.
        View root = inflater.inflate(LayoutIds.activity_learning_map, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, since addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order is loadingView, recycler_boutique_live, refresh_layout, title_bar; if loadingView
     * is the only one missing, the error names it before any other lookup runs.
     */
    @NonNull
    public static ActivityMivoVexBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing; id then names it.
        int id;
        missingId:
        {
            id = ViewIds.loadingView;
            SimpleStateView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = ViewIds.recycler_boutique_live;
            RecyclerView recyclerBoutiqueLive = rootView.findViewById(id);
            if (recyclerBoutiqueLive == null) {
                break missingId;
            }

            id = ViewIds.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ViewIds.title_bar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // Every lookup passed; the cast throws ClassCastException when the root is not a
            // ConstraintLayout.
            return new ActivityMivoVexBinding((ConstraintLayout) rootView, loadingView, recyclerBoutiqueLive,
                refreshLayout, titleBar);
        }
        // Maps the id that failed to its resource name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
