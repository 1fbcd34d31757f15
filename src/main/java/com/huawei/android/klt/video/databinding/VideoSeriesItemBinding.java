/*
 * Binds a series list item: a RelativeLayout root holding a RoundImageView cover, a
 * ShapeRelativeLayout container and a Lottie animation view, each taken from the view tree by id.
 * bind finds all three children and passes them with the root to the constructor, or throws naming
 * the first missing id; getRoot returns the root.
 */
package com.huawei.android.klt.video.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.android.klt.widget.custom.ShapeRelativeLayout;
import com.huawei.android.klt.widget.takephoto.view.RoundImageView;

import app.core.route.ResourceIds;

public final class VideoSeriesItemBinding implements ViewBinding {
    @NonNull
    public final RoundImageView cover;
    @NonNull
    public final ShapeRelativeLayout layoutView;
    @NonNull
    public final LottieAnimationView lottieVideoLoading;
    @NonNull
    public final RelativeLayout rootView;

    public VideoSeriesItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull RoundImageView roundImageView, @NonNull ShapeRelativeLayout shapeRelativeLayout, @NonNull LottieAnimationView lottieAnimationView) {
        this.rootView = relativeLayout;
        this.cover = roundImageView;
        this.layoutView = shapeRelativeLayout;
        this.lottieVideoLoading = lottieAnimationView;
    }

    @NonNull
    public static VideoSeriesItemBinding bind(@NonNull View view) {
        // Each found view is assigned to a project or library widget type, so a view under the id
        // that has another class fails with ClassCastException rather than at the null check.
        int i = ResourceIds.cover;
        RoundImageView roundImageView = view.findViewById(i);
        if (roundImageView != null) {
            i = ResourceIds.layoutView;
            ShapeRelativeLayout shapeRelativeLayout = view.findViewById(i);
            if (shapeRelativeLayout != null) {
                i = ResourceIds.lottie_video_loading;
                LottieAnimationView lottieAnimationView = view.findViewById(i);
                if (lottieAnimationView != null) {
                    return new VideoSeriesItemBinding((RelativeLayout) view, roundImageView, shapeRelativeLayout, lottieAnimationView);
                }
            }
        }
        // i holds whichever of cover, layoutView or lottie_video_loading was tried last, so the
        // message names the one that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
