/*
 * Maps a layout with a ShapeConstraintLayout root to six typed child views, among them a
 * RecyclerView, a SmartRefreshLayout and a SimpleStateView. Only bind is offered, so callers
 * inflate the layout themselves and pass its root in. bind checks each child in turn. It returns a
 * filled binding or throws on the first missing one.
 */
package com.huawei.android.klt.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.core.route.ResourceIds;

public final class VideoDialogViewCountBinding implements ViewBinding {
    @NonNull
    public final ShapeConstraintLayout rootView;

    @NonNull
    public final ImageView ivPop;

    @NonNull
    public final RelativeLayout layoutTitle;

    /**
     * This field is filled from the view whose ID is recyclerview, all lowercase, not from an ID
     * spelled like the field name.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SimpleStateView simpleStateView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvCount;

    public VideoDialogViewCountBinding(@NonNull ShapeConstraintLayout rootView,
        @NonNull ImageView ivPop,
        @NonNull RelativeLayout layoutTitle,
        @NonNull RecyclerView recyclerView,
        @NonNull SimpleStateView simpleStateView,
        @NonNull SmartRefreshLayout smartRefreshLayout,
        @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.ivPop = ivPop;
        this.layoutTitle = layoutTitle;
        this.recyclerView = recyclerView;
        this.simpleStateView = simpleStateView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoDialogViewCountBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run ivPop, layoutTitle, recyclerview, simpleStateView, smartRefreshLayout,
        // tvCount; e.g. if simpleStateView is absent, the first three succeed, id ends as
        // ResourceIds.simpleStateView, and the last two are never looked up.
        missingId: {
            id = ResourceIds.ivPop;
            ImageView ivPop = rootView.findViewById(id);
            if (ivPop == null) {
                break missingId;
            }

            id = ResourceIds.layoutTitle;
            RelativeLayout layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = ResourceIds.recyclerview;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ResourceIds.simpleStateView;
            SimpleStateView simpleStateView = rootView.findViewById(id);
            if (simpleStateView == null) {
                break missingId;
            }

            id = ResourceIds.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = ResourceIds.tvCount;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            // Casting throws ClassCastException when the supplied root is not a
            // ShapeConstraintLayout.
            return new VideoDialogViewCountBinding((ShapeConstraintLayout) rootView, ivPop, layoutTitle, recyclerView,
                simpleStateView, smartRefreshLayout, tvCount);
        }
        // Turns the ID recorded at the failed lookup into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
