/*
 * Binds the series fragment layout: a FrameLayout root with a cover image and a KltVideoView.
 * inflate creates the layout unattached, optionally adds it to the given parent, and hands it to
 * bind, which finds both children by id and constructs the binding or throws naming the first
 * missing id.
 */
package com.huawei.android.klt.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.video.home.widget.KltVideoView;

import app.core.route.LayoutIds;
import app.core.route.ResourceIds;

public final class VideoSeriesFragmentBinding implements ViewBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final KltVideoView videoView;

    public VideoSeriesFragmentBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull KltVideoView kltVideoView) {
        this.rootView = frameLayout;
        this.ivCover = imageView;
        this.videoView = kltVideoView;
    }

    @NonNull
    public static VideoSeriesFragmentBinding bind(@NonNull View view) {
        int i = ResourceIds.ivCover;
        ImageView imageView = view.findViewById(i);
        if (imageView != null) {
            i = ResourceIds.videoView;
            KltVideoView kltVideoView = view.findViewById(i);
            if (kltVideoView != null) {
                // The root view must be a FrameLayout for this cast to succeed.
                return new VideoSeriesFragmentBinding((FrameLayout) view, imageView, kltVideoView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static VideoSeriesFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that the inflated FrameLayout, not the parent, is returned and
        // bound; when z is true the parent must be non-null because addView is called on it.
        View inflate = layoutInflater.inflate(LayoutIds.video_series_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
