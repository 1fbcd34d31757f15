/*
 * Binds the player controller layout: a FrameLayout root holding a DanmakuView, a back icon, a top
 * bar and a title. inflate builds the view from LayoutIds.video_horizontal_play_controller and
 * hands it to bind. bind finds the four children in order and throws on the first missing one.
 * Callers that already hold an inflated view can call bind directly.
 */
package com.huawei.android.klt.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.core.route.LayoutIds;
import app.core.route.ResourceIds;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * 说明: 横屏控制器
 */
public final class VideoHorizontalPlayControllerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final DanmakuView danmakuView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final TextView tvTitle;

    public VideoHorizontalPlayControllerBinding(@NonNull FrameLayout rootView, @NonNull DanmakuView danmakuView, @NonNull ImageView ivBack, @NonNull LinearLayout topLayout, @NonNull TextView tvTitle) {
        this.rootLayout = rootView;
        this.danmakuView = danmakuView;
        this.ivBack = ivBack;
        this.topLayout = topLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VideoHorizontalPlayControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // Inflating with root but attachToRoot false lets root supply layout parameters without
        // adding the view. The add is then done by hand below, so the view is added at most once.
        View view = inflater.inflate(LayoutIds.video_horizontal_play_controller, root, false);

        // When attachToRoot is true, root must be non-null, because addView is called on it
        // directly.
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static VideoHorizontalPlayControllerBinding bind(@NonNull View rootView) {

        // Tracks the id last searched for, so the exception below names the view that is missing.
        int id;

        id = ResourceIds.danmaku_view;

        DanmakuView danmakuView = rootView.findViewById(id);

        if (danmakuView != null) {

            id = ResourceIds.ivBack;

            ImageView ivBack = rootView.findViewById(id);

            if (ivBack != null) {

                id = ResourceIds.topLayout;

                LinearLayout topLayout = rootView.findViewById(id);

                if (topLayout != null) {

                    id = ResourceIds.tvTitle;

                    TextView tvTitle = rootView.findViewById(id);

                    if (tvTitle != null) {

                        // The root must be a FrameLayout; otherwise the cast fails even when every
                        // child exists.
                        return new VideoHorizontalPlayControllerBinding((FrameLayout) rootView, danmakuView, ivBack, topLayout, tvTitle);
                    }
                }
            }
        }
        // Reached on the first null lookup. For example, a layout lacking the danmaku view stops
        // at the first check with id set to ResourceIds.danmaku_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
