/*
 * Binds a search-history layout with a FrameLayout root to ten child views: a scrolling container,
 * a search area, a delete icon, two Layer helpers, three RecyclerViews and two TextViews. The
 * inflate overloads create the tree from LayoutIds.home_search_history_fragment and pass it to
 * bind, which finds every child by id in constructor order. The first lookup that returns null
 * stops the search and raises a NullPointerException carrying that id's resource name. Otherwise
 * all references go into final fields that callers read directly.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.ids.ViewIds;
import app.resources.LayoutIds;

/**
 * A binding keeps view references only. It does not retain the inflater or parent, and its fields
 * are fixed at construction.
 */
public final class HomeSearchHistoryFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final NestedScrollView clHistory;
    @NonNull
    public final ConstraintLayout clSearch;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final Layer layerAllHistory;
    @NonNull
    public final Layer layerHistory;
    @NonNull
    public final RecyclerView recyclerAllSearching;
    @NonNull
    public final RecyclerView recyclerHistory;
    @NonNull
    public final RecyclerView recyclerSearchHint;
    @NonNull
    public final TextView tvAllSearching;
    @NonNull
    public final TextView tvHistory;

    /**
     * Takes already-found views without checking them; bind is the caller that ensures none is
     * null.
     */
    public HomeSearchHistoryFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull NestedScrollView clHistory,
            @NonNull ConstraintLayout clSearch,
            @NonNull ImageView ivDelete,
            @NonNull Layer layerAllHistory,
            @NonNull Layer layerHistory,
            @NonNull RecyclerView recyclerAllSearching,
            @NonNull RecyclerView recyclerHistory,
            @NonNull RecyclerView recyclerSearchHint,
            @NonNull TextView tvAllSearching,
            @NonNull TextView tvHistory) {
        this.rootLayout = rootView;
        this.clHistory = clHistory;
        this.clSearch = clSearch;
        this.ivDelete = ivDelete;
        this.layerAllHistory = layerAllHistory;
        this.layerHistory = layerHistory;
        this.recyclerAllSearching = recyclerAllSearching;
        this.recyclerHistory = recyclerHistory;
        this.recyclerSearchHint = recyclerSearchHint;
        this.tvAllSearching = tvAllSearching;
        this.tvHistory = tvHistory;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HomeSearchHistoryFragmentBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            // clHistory is declared as a NestedScrollView, so the cl_history id must name that
            // class. A view of another class fails the implicit cast with ClassCastException
            // instead of the missing-view error.
            id = ViewIds.cl_history;
            NestedScrollView clHistory = rootView.findViewById(id);
            if (clHistory == null) {
                break missingId;
            }

            id = ViewIds.cl_search;
            ConstraintLayout clSearch = rootView.findViewById(id);
            if (clSearch == null) {
                break missingId;
            }

            id = ViewIds.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = ViewIds.layer_all_history;
            // Both Layer ids must resolve under the root; a layout that drops either one fails
            // bind even if every other view is present.
            Layer layerAllHistory = rootView.findViewById(id);
            if (layerAllHistory == null) {
                break missingId;
            }

            id = ViewIds.layer_history;
            Layer layerHistory = rootView.findViewById(id);
            if (layerHistory == null) {
                break missingId;
            }

            id = ViewIds.recycler_all_searching;
            RecyclerView recyclerAllSearching = rootView.findViewById(id);
            if (recyclerAllSearching == null) {
                break missingId;
            }

            id = ViewIds.recycler_history;
            RecyclerView recyclerHistory = rootView.findViewById(id);
            if (recyclerHistory == null) {
                break missingId;
            }

            id = ViewIds.recycler_search_hint;
            RecyclerView recyclerSearchHint = rootView.findViewById(id);
            if (recyclerSearchHint == null) {
                break missingId;
            }

            id = ViewIds.tv_all_searching;
            TextView tvAllSearching = rootView.findViewById(id);
            if (tvAllSearching == null) {
                break missingId;
            }

            id = ViewIds.tv_history;
            TextView tvHistory = rootView.findViewById(id);
            // The final check returns the binding directly. Control reaches the code after the
            // block only through an earlier break or a null here.
            if (tvHistory != null) {
                // Casting rootView to FrameLayout means bind accepts only a tree whose top view is
                // a FrameLayout.
                return new HomeSearchHistoryFragmentBinding((FrameLayout) rootView,
                        clHistory, clSearch, ivDelete, layerAllHistory, layerHistory,
                        recyclerAllSearching, recyclerHistory, recyclerSearchHint,
                        tvAllSearching, tvHistory);
            }
        }
        // For example, a missing tv_all_searching leaves id at ViewIds.tv_all_searching after
        // eight successful lookups, and its package:type/entry name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HomeSearchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeSearchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added through addView only when
        // attachToParent is true, which requires a non-null parent. When a parent is given, it
        // still shapes the root's layout params.
        View root = inflater.inflate(LayoutIds.home_search_history_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
