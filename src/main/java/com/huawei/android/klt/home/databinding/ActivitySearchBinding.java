/*
 * Holds typed references to the children of the search screen layout so callers use fields instead
 * of repeated lookups. inflate builds the view tree from Layouts.activity_search and passes its
 * root to bind. bind finds each child by id and fails fast with a NullPointerException naming the
 * first id not found, and it wraps the nested history section in its own SearchHistoryBinding.
 * Fields are final and set only in the constructor, so a binding never changes after creation.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.resources.home.module.values.Layouts;
import app.resources.home.module.values.ViewIds;

import com.google.android.material.tabs.TabLayout;
import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Wraps the cl_search_history subtree in its own binding rather than a raw view, so the
     * children of that section are reached through the nested object's fields.
     */
    @NonNull
    public final SearchHistoryBinding clSearchHistory;

    @NonNull
    public final Space line;

    @NonNull
    public final Space line1;

    @NonNull
    public final Space line2;

    @NonNull
    public final SimpleStateView loadingView;

    @NonNull
    public final RecyclerView recyclerSearchContent;

    @NonNull
    public final RecyclerView recyclerSearchHint;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final KltTitleBar titleBar;

    @NonNull
    public final TextView tvSort;

    @NonNull
    public final FrameLayout vSort;

    public ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull SearchHistoryBinding clSearchHistory,
        @NonNull Space line, @NonNull Space line1, @NonNull Space line2, @NonNull SimpleStateView loadingView,
        @NonNull RecyclerView recyclerSearchContent, @NonNull RecyclerView recyclerSearchHint,
        @NonNull SmartRefreshLayout refreshLayout, @NonNull TabLayout tabLayout, @NonNull KltTitleBar titleBar,
        @NonNull TextView tvSort, @NonNull FrameLayout vSort) {
        this.rootView = rootView;
        this.clSearchHistory = clSearchHistory;
        this.line = line;
        this.line1 = line1;
        this.line2 = line2;
        this.loadingView = loadingView;
        this.recyclerSearchContent = recyclerSearchContent;
        this.recyclerSearchHint = recyclerSearchHint;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.tvSort = tvSort;
        this.vSort = vSort;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for a detached tree: with no parent, the root's layout params are not
     * resolved against any container at inflate time.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToParent false and adds the root by hand afterwards, so bind
     * receives the layout's own root rather than the parent that the inflater returns when it
     * attaches. Passing true with a null parent throws a NullPointerException at addView.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(Layouts.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id just
        // tried, so the code after the block can name it; reaching the return inside means every
        // view was found.
        missingId: {
            id = ViewIds.cl_search_history;
            View clSearchHistory = rootView.findViewById(id);
            // If cl_search_history itself is absent, control skips this whole if and leaves the
            // block with id equal to ViewIds.cl_search_history.
            if (clSearchHistory != null) {
                // The nested binding is built as soon as its root is found, before any of the
                // remaining lookups below run.
                SearchHistoryBinding binding_clSearchHistory = SearchHistoryBinding.bind(clSearchHistory);
                id = ViewIds.line;
                Space line = rootView.findViewById(id);
                if (line == null) {
                    break missingId;
                }

                id = ViewIds.line_1;
                Space line1 = rootView.findViewById(id);
                if (line1 == null) {
                    break missingId;
                }

                id = ViewIds.line_2;
                Space line2 = rootView.findViewById(id);
                if (line2 == null) {
                    break missingId;
                }

                id = ViewIds.loadingView;
                SimpleStateView loadingView = rootView.findViewById(id);
                if (loadingView == null) {
                    break missingId;
                }

                id = ViewIds.recycler_search_content;
                RecyclerView recyclerSearchContent = rootView.findViewById(id);
                if (recyclerSearchContent == null) {
                    break missingId;
                }

                id = ViewIds.recycler_search_hint;
                RecyclerView recyclerSearchHint = rootView.findViewById(id);
                if (recyclerSearchHint == null) {
                    break missingId;
                }

                id = ViewIds.refresh_layout;
                SmartRefreshLayout refreshLayout = rootView.findViewById(id);
                if (refreshLayout == null) {
                    break missingId;
                }

                id = ViewIds.tab_layout;
                TabLayout tabLayout = rootView.findViewById(id);
                if (tabLayout == null) {
                    break missingId;
                }

                id = ViewIds.title_bar;
                KltTitleBar titleBar = rootView.findViewById(id);
                if (titleBar == null) {
                    break missingId;
                }

                id = ViewIds.tv_sort;
                TextView tvSort = rootView.findViewById(id);
                if (tvSort == null) {
                    break missingId;
                }

                id = ViewIds.v_sort;
                FrameLayout vSort = rootView.findViewById(id);
                if (vSort == null) {
                    break missingId;
                }

                // The cast assumes the layout's root is a ConstraintLayout; a root of another type
                // would throw ClassCastException here, after all lookups have succeeded.
                return new ActivitySearchBinding((ConstraintLayout) rootView, binding_clSearchHistory, line, line1,
                    line2, loadingView, recyclerSearchContent, recyclerSearchHint, refreshLayout, tabLayout, titleBar,
                    tvSort, vSort);
            }
        }
        // Example: if only tv_sort is absent, id was last set to ViewIds.tv_sort before the break,
        // so the message names that resource. getResourceName throws Resources.NotFoundException
        // for an id the resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
