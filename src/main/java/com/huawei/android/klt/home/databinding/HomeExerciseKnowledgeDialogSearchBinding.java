/*
 * Binds the search-results sub-layout of the knowledge dialog, whose RelativeLayout root holds a
 * state view, a refresh layout and a RecyclerView for results. HomeExerciseKnowledgeDialogBinding
 * calls bind on its lay_search view. bind resolves the three children by id in order and throws,
 * naming the first one that is missing.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.ids.ViewIds;

public final class HomeExerciseKnowledgeDialogSearchBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final SimpleStateView loadingView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView searchList;
    @NonNull
    public final RelativeLayout root;

    public HomeExerciseKnowledgeDialogSearchBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout container,
                                                     @NonNull SimpleStateView loadingView, @NonNull SmartRefreshLayout refreshLayout,
                                                     @NonNull RecyclerView searchList) {
        this.root = root;
        this.container = container;
        this.loadingView = loadingView;
        this.refreshLayout = refreshLayout;
        this.searchList = searchList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeExerciseKnowledgeDialogSearchBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            // The bound view doubles as container; this cast runs before any lookup, so a root
            // that is not a RelativeLayout fails with ClassCastException rather than with the
            // missing-view exception.
            RelativeLayout container = (RelativeLayout) view;
            id = ViewIds.loadingView_search;
            SimpleStateView loadingView = view.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = ViewIds.refresh_search;
            SmartRefreshLayout refreshLayout = view.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ViewIds.rl_search_knowledge;
            RecyclerView searchList = view.findViewById(id);
            if (searchList == null) {
                break missingId;
            }

            return new HomeExerciseKnowledgeDialogSearchBinding((RelativeLayout) view, container, loadingView,
                    refreshLayout, searchList);
        }
        // Reached only through a break. id then holds the failed lookup: for example,
        // ViewIds.rl_search_knowledge if the first two children were found but the list was not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
