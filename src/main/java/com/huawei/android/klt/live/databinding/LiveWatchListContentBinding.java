/*
 * Wraps the content of a watch list: a ConstraintLayout holding a mark image, a RecyclerView, a
 * SmartRefreshLayout and a title text. bind finds the four children by ID in that order and builds
 * the binding when all of them exist; a missing one yields a NullPointerException naming its
 * resource. No inflate method is offered, so bind needs a view that is already inflated.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.animation.ViewIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LiveWatchListContentBinding implements ViewBinding {
    @NonNull
    public final ImageView liveMark;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;

    /**
     * The argument order is mark, list, refresh layout, title, which matches the lookup order in
     * bind.
     */
    public LiveWatchListContentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView liveMark, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView titleText) {
        this.rootView = constraintLayout;
        this.liveMark = liveMark;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LiveWatchListContentBinding bind(@NonNull View view) {
        // id tracks the current lookup, so if, for instance, the RecyclerView is missing, the
        // message names live_watch_list_recyclerview and the later lookups never run.
        int id = ViewIds.kltLiveMark;
        ImageView imageView = view.findViewById(id);
        if (imageView != null) {
            id = ViewIds.live_watch_list_recyclerview;
            RecyclerView recyclerView = view.findViewById(id);
            if (recyclerView != null) {
                id = ViewIds.live_watch_refreshlayout;
                SmartRefreshLayout smartRefreshLayout = view.findViewById(id);
                if (smartRefreshLayout != null) {
                    id = ViewIds.liveWatcherListTitle;
                    TextView textView = view.findViewById(id);
                    if (textView != null) {
                        // The cast requires the root itself to be a ConstraintLayout.
                        return new LiveWatchListContentBinding((ConstraintLayout) view, imageView, recyclerView, smartRefreshLayout, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
