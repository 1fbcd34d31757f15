/*
 * Collects the views of the topic details screen, with typed final fields for a RecyclerView, a
 * state view, a SmartRefreshLayout, a title bar and two TextViews for the topic title and video
 * count under a RelativeLayout root. inflate and inflateAttached inflate the layout and pass it to
 * bind, which resolves each child by resource ID in a fixed order. Any child that is absent stops
 * binding with a NullPointerException carrying that child's resource name, so every field of a
 * bound instance is non-null.
 */
package com.huawei.android.klt.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.video.core.VideoSimpleStateView;
import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.core.route.LayoutIds;
import app.core.route.ResourceIds;

public final class VideoActivityTopicDetailsBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final VideoSimpleStateView simpleStateView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final KltTitleBar titleBar;

    @NonNull
    public final TextView tvTopicTitle;

    @NonNull
    public final TextView tvTopicVideoCount;

    /**
     * Assigns the views unchecked; bind is the path that guarantees they are present.
     */
    public VideoActivityTopicDetailsBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView,
        @NonNull VideoSimpleStateView simpleStateView, @NonNull SmartRefreshLayout smartRefreshLayout,
        @NonNull KltTitleBar titleBar, @NonNull TextView tvTopicTitle, @NonNull TextView tvTopicVideoCount) {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.simpleStateView = simpleStateView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleBar = titleBar;
        this.tvTopicTitle = tvTopicTitle;
        this.tvTopicVideoCount = tvTopicVideoCount;
    }

    @NonNull
    public static VideoActivityTopicDetailsBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups run in the order list, state view, refresh layout, title bar, title text, count
        // text, and i keeps the ID of the latest one; if the first five succeed but the count text
        // is absent, i holds tvTopicVideoCount when control reaches the throw below.
        int i = ResourceIds.recyclerview;
        RecyclerView recyclerView = rootView.findViewById(i);
        if (recyclerView != null) {
            i = ResourceIds.simpleStateView;
            VideoSimpleStateView simpleStateView = rootView.findViewById(i);
            if (simpleStateView != null) {
                i = ResourceIds.smartRefreshLayout;
                SmartRefreshLayout smartRefreshLayout = rootView.findViewById(i);
                if (smartRefreshLayout != null) {
                    i = ResourceIds.titleBar;
                    KltTitleBar titleBar = rootView.findViewById(i);
                    if (titleBar != null) {
                        i = ResourceIds.tvTopicTitle;
                        TextView tvTopicTitle = rootView.findViewById(i);
                        if (tvTopicTitle != null) {
                            i = ResourceIds.tvTopicVideoCount;
                            TextView tvTopicVideoCount = rootView.findViewById(i);
                            if (tvTopicVideoCount != null) {
                                // Only reached when all six views were found; the cast requires
                                // the inflated root to be a RelativeLayout and throws
                                // ClassCastException otherwise.
                                return new VideoActivityTopicDetailsBinding((RelativeLayout) rootView, recyclerView, simpleStateView, smartRefreshLayout, titleBar,
                                    tvTopicTitle, tvTopicVideoCount);
                            }
                        }
                    }
                }
            }
        }
        // Resolves the ID of the failed lookup to a resource name for the error text.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VideoActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static VideoActivityTopicDetailsBinding inflateAttached(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the explicit addView below so the returned view is always the
        // inflated root, while a non-null parent still provides layout parameters.
        View root = inflater.inflate(LayoutIds.video_activity_topic_details, parent, false);
        // Passing true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }
}
