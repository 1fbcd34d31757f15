/*
 * Binds the six child views of a video item rooted in a RelativeLayout. bind finds them under
 * iv_left, iv_video, iv_visibleRange, tv_number, tv_time and tv_top_flag, in that order. It passes
 * them, together with the cast root, to the constructor. The first lookup that returns null stops
 * the chain, and its resource name goes into the thrown NullPointerException.
 */
package com.huawei.android.klt.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.resource.v1.ViewIds;

public final class MeItemSpaceVideoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull

    public final ImageView leftIcon;
    @NonNull

    public final ImageView videoIcon;
    @NonNull

    public final ImageView visibleRangeIcon;
    @NonNull

    public final TextView numberText;
    @NonNull

    public final TextView timeText;
    @NonNull
    public final ShapeTextView topFlag;
    /**
     * numberText and timeText are both TextView, so swapping them in a call would still compile;
     * bind passes them in lookup order.
     */
    public MeItemSpaceVideoBinding(@NonNull RelativeLayout rootLayout,
                                    @NonNull ImageView leftIcon, @NonNull ImageView videoIcon,
                                    @NonNull ImageView visibleRangeIcon,
                                    @NonNull TextView numberText, @NonNull TextView timeText,
                                    @NonNull ShapeTextView topFlag) {
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.videoIcon = videoIcon;
        this.visibleRangeIcon = visibleRangeIcon;
        this.numberText = numberText;
        this.timeText = timeText;
        this.topFlag = topFlag;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * 绑定
     */
    @NonNull
    public static MeItemSpaceVideoBinding bind(@NonNull View view) {
        // Example: if iv_left and iv_video are found but iv_visibleRange is missing, id still
        // holds ViewIds.iv_visibleRange when the failure path reads it.
        int id = ViewIds.iv_left;
        ImageView leftIcon = view.findViewById(id);
        if (leftIcon != null) {
            id = ViewIds.iv_video;
            ImageView videoIcon = view.findViewById(id);
            if (videoIcon != null) {
                id = ViewIds.iv_visibleRange;
                ImageView visibleRangeIcon = view.findViewById(id);
                if (visibleRangeIcon != null) {
                    id = ViewIds.tv_number;
                    TextView numberText = view.findViewById(id);
                    if (numberText != null) {
                        id = ViewIds.tv_time;
                        TextView timeText = view.findViewById(id);
                        if (timeText != null) {
                            id = ViewIds.tv_top_flag;
                            ShapeTextView topFlag = view.findViewById(id);
                            if (topFlag != null) {
                                // The cast to RelativeLayout happens only after all six lookups
                                // succeed; a root of another type throws ClassCastException here.
                                return new MeItemSpaceVideoBinding((RelativeLayout) view, leftIcon, videoIcon, visibleRangeIcon, numberText, timeText, topFlag);
                            }
                        }
                    }
                }
            }
        }
        // 获取资源名称
        String resourceName = view.getResources().getResourceName(id);
        // Reached only on a null lookup; the message is the fixed prefix followed by the full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
