/*
 * Binds the layout inflated from video_fragment_video_home, rooted in a ConstraintLayout, to six
 * typed children: a FrameLayout, an ImageView, a MagicIndicator, a RelativeLayout, a TextView and
 * a VideoViewPagerFixed. inflate creates the layout and passes the root to bind. bind finds each
 * child by ID in declaration order and returns a complete binding or throws for the first missing
 * one.
 */
package com.huawei.android.klt.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.video.widget.view.VideoViewPagerFixed;

import app.core.route.LayoutIds;
import app.core.route.ResourceIds;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class VideoFragmentVideoHomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final ImageView ivCratedVideo;

    /**
     * The field is typed as the MagicIndicator widget, so code using it works through that
     * library's API.
     */
    @NonNull
    public final MagicIndicator tabLayout;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView tvUpdateTips;

    @NonNull
    public final VideoViewPagerFixed viewPager;

    public VideoFragmentVideoHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout contentLayout,
        @NonNull ImageView ivCratedVideo,
        @NonNull MagicIndicator tabLayout,
        @NonNull RelativeLayout titleBar,
        @NonNull TextView tvUpdateTips,
        @NonNull VideoViewPagerFixed viewPager) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.ivCratedVideo = ivCratedVideo;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.tvUpdateTips = tvUpdateTips;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No single-argument overload exists, so callers always state parent and attachToParent.
     */
    @NonNull
    public static VideoFragmentVideoHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflating without attaching keeps attachment under this method's control; parent still
        // provides layout params, and when attachToParent is true it must be non-null for addView.
        View root = inflater.inflate(LayoutIds.video_fragment_video_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoFragmentVideoHomeBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup so the error path can report it; e.g. when tvUpdateTips is
        // missing, contentLayout through titleBar succeed, id is ResourceIds.tvUpdateTips, and
        // viewPager is not searched.
        missingId: {
            id = ResourceIds.contentLayout;
            FrameLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ResourceIds.ivCratedVideo;
            ImageView ivCratedVideo = rootView.findViewById(id);
            if (ivCratedVideo == null) {
                break missingId;
            }

            id = ResourceIds.tabLayout;
            MagicIndicator tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ResourceIds.titleBar;
            RelativeLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = ResourceIds.tvUpdateTips;
            TextView tvUpdateTips = rootView.findViewById(id);
            if (tvUpdateTips == null) {
                break missingId;
            }

            id = ResourceIds.viewPager;
            VideoViewPagerFixed viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // A ClassCastException follows if the root is not a ConstraintLayout.
            return new VideoFragmentVideoHomeBinding((ConstraintLayout) rootView, contentLayout, ivCratedVideo,
                tabLayout, titleBar, tvUpdateTips, viewPager);
        }
        // The resource name makes the exception message readable instead of showing a raw integer
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
