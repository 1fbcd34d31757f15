/*
 * Binds a scrollable search-history panel. Its NestedScrollView root holds two lists with
 * headings, two Layer helpers, a delete icon and a spacer view. bind casts the supplied root,
 * looks up nine children in a fixed order, each only after the previous one was found, and passes
 * them all to the constructor. The first missing child stops the chain, and its id goes into the
 * exception. The root is kept as both rootView and container.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.home.module.base.res.Ids;

public final class SearchHistoryBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;
    @NonNull
    public final NestedScrollView container;
    @NonNull
    public final ConstraintLayout searchLayout;
    @NonNull
    public final ImageView deleteIcon;
    /**
     * Layer is a ConstraintLayout helper that applies shared transforms to the views it
     * references. These fields only hold the helpers, and nothing here changes which views they
     * group.
     */
    @NonNull
    public final Layer allHistoryLayer;
    @NonNull
    public final Layer historyLayer;
    @NonNull
    public final RecyclerView allSearchList;
    @NonNull
    public final RecyclerView historyList;
    /**
     * spaceView is typed as plain View, so any view class under Ids.space satisfies the lookup.
     */
    @NonNull
    public final View spaceView;
    @NonNull
    public final TextView allSearchText;
    @NonNull
    public final TextView historyText;

    public SearchHistoryBinding(@NonNull NestedScrollView rootView, @NonNull NestedScrollView container, @NonNull ConstraintLayout searchLayout, @NonNull ImageView deleteIcon, @NonNull Layer allHistoryLayer, @NonNull Layer historyLayer, @NonNull RecyclerView allSearchList, @NonNull RecyclerView historyList, @NonNull View spaceView, @NonNull TextView allSearchText, @NonNull TextView historyText) {
        this.rootView = rootView;
        this.container = container;
        this.searchLayout = searchLayout;
        this.deleteIcon = deleteIcon;
        this.allHistoryLayer = allHistoryLayer;
        this.historyLayer = historyLayer;
        this.allSearchList = allSearchList;
        this.historyList = historyList;
        this.spaceView = spaceView;
        this.allSearchText = allSearchText;
        this.historyText = historyText;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SearchHistoryBinding bind(@NonNull View rootView) {
        // The cast precedes all lookups, so a root of another type throws ClassCastException
        // before any missing view could be reported.
        NestedScrollView container = (NestedScrollView) rootView;
        // id starts at Ids.cl_search, so a missing search layout reaches the throw without
        // reassignment.
        int id = Ids.cl_search;
        ConstraintLayout searchLayout = rootView.findViewById(id);
        if (searchLayout != null) {
            int id2 = Ids.iv_delete;
            ImageView deleteIcon = rootView.findViewById(id2);
            if (deleteIcon != null) {
                int id3 = Ids.layer_all_history;
                Layer allHistoryLayer = rootView.findViewById(id3);
                if (allHistoryLayer != null) {
                    int id4 = Ids.layer_history;
                    Layer historyLayer = rootView.findViewById(id4);
                    if (historyLayer != null) {
                        int id5 = Ids.recycler_all_searching;
                        RecyclerView allSearchList = rootView.findViewById(id5);
                        if (allSearchList != null) {
                            int id6 = Ids.recycler_history;
                            RecyclerView historyList = rootView.findViewById(id6);
                            if (historyList != null) {
                                int id7 = Ids.space;
                                View spaceView = rootView.findViewById(id7);
                                if (spaceView != null) {
                                    int id8 = Ids.tv_all_searching;
                                    TextView allSearchText = rootView.findViewById(id8);
                                    if (allSearchText != null) {
                                        int id9 = Ids.tv_history;
                                        TextView historyText = rootView.findViewById(id9);
                                        if (historyText != null) {
                                            return new SearchHistoryBinding((NestedScrollView) rootView, container, searchLayout, deleteIcon, allHistoryLayer, historyLayer, allSearchList, historyList, spaceView, allSearchText, historyText);
                                        }
                                        // Each else branch records the id of the lookup that
                                        // failed at its depth; all later lookups are skipped.
                                        id = id9;
                                    } else {
                                        id = id8;
                                    }
                                } else {
                                    id = id7;
                                }
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Example: if everything through recycler_history is found but Ids.space is missing, id
        // becomes id7. The message then reads "Missing required view with ID: " followed by the
        // resource name for Ids.space, and tv_all_searching and tv_history are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
