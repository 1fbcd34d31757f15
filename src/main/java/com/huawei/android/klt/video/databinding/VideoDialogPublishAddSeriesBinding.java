/*
 * Gives typed, non-null access to the views of the add-series dialog layout. inflate builds the
 * layout and passes its root to bind, and bind can also be called on a root inflated elsewhere.
 * bind finds four child views by ID in a fixed order. It either returns a binding with every field
 * filled or throws. Each field is final, so one instance always points at one view tree.
 */
package com.huawei.android.klt.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.core.route.LayoutIds;
import app.core.route.ResourceIds;

public final class VideoDialogPublishAddSeriesBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout rootView;

    @NonNull
    public final ImageView ivDialogPop;

    @NonNull
    public final RelativeLayout layoutTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    public VideoDialogPublishAddSeriesBinding(@NonNull ShapeLinearLayout rootView,
        @NonNull ImageView ivDialogPop,
        @NonNull RelativeLayout layoutTitle,
        @NonNull RecyclerView recyclerView,
        @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.ivDialogPop = ivDialogPop;
        this.layoutTitle = layoutTitle;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoDialogPublishAddSeriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is inflated without container layout params and is
        // left detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoDialogPublishAddSeriesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing parent lets the inflater give the root layout params that fit it, while false
        // leaves attaching to the addView below; when attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(LayoutIds.video_dialog_publish_add_series, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoDialogPublishAddSeriesBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, and a null result breaks out of this block, so on exit id
        // names the first missing view and later views are never searched; e.g. with ivDialogPop
        // present and layoutTitle absent, id holds ResourceIds.layoutTitle.
        missingId: {
            id = ResourceIds.ivDialogPop;
            ImageView ivDialogPop = rootView.findViewById(id);
            if (ivDialogPop == null) {
                break missingId;
            }

            id = ResourceIds.layoutTitle;
            RelativeLayout layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = ResourceIds.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ResourceIds.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ShapeLinearLayout.
            return new VideoDialogPublishAddSeriesBinding((ShapeLinearLayout) rootView, ivDialogPop, layoutTitle,
                recyclerView, smartRefreshLayout);
        }
        // Reached only through a break; getResourceName turns the numeric ID into a readable name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
