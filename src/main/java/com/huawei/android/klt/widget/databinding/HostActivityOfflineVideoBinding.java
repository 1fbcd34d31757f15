/*
 * Binds the offline video screen's layout, whose root is a ConstraintLayout, to typed final
 * fields. The inflate methods build host_activity_offline_video and pass its root to bind. bind
 * takes the root itself as the content layout, then looks up the state view, title bar, video
 * container and video list in order. If any of these is missing, binding ends in a
 * NullPointerException naming its id.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.android.klt.widget.custom.KltTitleBarHosView;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import unnamed.IdRes;
import unnamed.LayoutIds;

/**
 * 离线视频页面布局
 *
 */
public final class HostActivityOfflineVideoBinding implements ViewBinding{
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Set from the root view itself in bind, so contentLayout and rootView refer to the same
     * object.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final SimpleStateView stateView;

    @NonNull
    public final KltTitleBarHosView titleBar;

    @NonNull
    public final FrameLayout videoContainer;

    @NonNull
    public final RecyclerView videoList;

    /**
     * Parameter order matches field order; rootView and contentLayout share a type, and bind
     * passes the same view for both.
     */
    public HostActivityOfflineVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
                                          @NonNull SimpleStateView stateView, @NonNull KltTitleBarHosView titleBar,
                                          @NonNull FrameLayout videoContainer, @NonNull RecyclerView videoList) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.stateView = stateView;
        this.titleBar = titleBar;
        this.videoContainer = videoContainer;
        this.videoList = videoList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HostActivityOfflineVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static HostActivityOfflineVideoBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attached) {
        View root = inflater.inflate(LayoutIds.host_activity_offline_video, parent, false);
        if (attached) {
            parent.addView(root);
        }
        return HostActivityOfflineVideoBinding.bind(root);
    }

    @NonNull
    public static HostActivityOfflineVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // No lookup is done here; the root is cast to ConstraintLayout directly and fails with
            // ClassCastException if it is of another type.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = IdRes.state_view;
            SimpleStateView stateView = (SimpleStateView) ViewBindings.findChildViewById(rootView, id);
            if (stateView != null) {
                // Uses the id title_bar, unlike the download screens' bindings, which look up
                // titleView.
                id = IdRes.title_bar;
                KltTitleBarHosView titleBar = (KltTitleBarHosView) ViewBindings.findChildViewById(rootView, id);
                if (titleBar != null) {
                    id = IdRes.video_container;
                    FrameLayout videoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (videoContainer != null) {
                        id = IdRes.video_list;
                        RecyclerView videoList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (videoList != null) {
                            // A null at any step skips the rest of the nested ifs, and control
                            // reaches the end of the labeled block without needing breaks. For
                            // example, if video_container is missing, id holds video_container and
                            // the exception names it.
                            return new HostActivityOfflineVideoBinding((ConstraintLayout) rootView, contentLayout,
                                    stateView, titleBar, videoContainer, videoList);
                        }
                    }
                }
            }
        }
        // Turns the last id tried into its resource name; Resources.NotFoundException is thrown
        // instead if that id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
