/*
 * Binds a video item whose FrameLayout root layers a ControllerView, a cover image, a LikeView, a
 * Lottie animation, two inner containers and three plain views. bind checks nine child ids in
 * sequence. After the sixth, it takes the root itself as rootFrame instead of searching for it.
 * Once all nine are found, the root and children are wrapped; otherwise the first absent id is
 * turned into its resource name and thrown as a NullPointerException.
 */
package com.huawei.android.klt.video.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.android.klt.video.home.widget.ControllerView;
import com.huawei.android.klt.video.home.widget.LikeView;

import app.core.route.ResourceIds;

public final class VideoItemVideoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ControllerView controller;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final LikeView likeView;
    @NonNull
    public final LottieAnimationView lottieLikeCenter;
    @NonNull
    public final RelativeLayout originFrameLayout;
    @NonNull
    public final FrameLayout overFrameLayout;
    /**
     * bind fills this from the root view itself, so through that path it refers to the same object
     * as rootLayout.
     */
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final View viewBottomBg;
    @NonNull
    public final View viewTopBg;
    @NonNull
    public final View viewVideoBlack;

    /**
     * rootFrame is a separate argument. bind passes the root for both it and rootView, but a
     * direct caller could pass two different frames.
     */
    public VideoItemVideoBinding(@NonNull FrameLayout rootView, @NonNull ControllerView controller, @NonNull ImageView ivCover, @NonNull LikeView likeView, @NonNull LottieAnimationView lottieLikeCenter, @NonNull RelativeLayout originFrameLayout, @NonNull FrameLayout overFrameLayout, @NonNull FrameLayout rootFrame, @NonNull View viewBottomBg, @NonNull View viewTopBg, @NonNull View viewVideoBlack) {
        this.rootLayout = rootView;
        this.controller = controller;
        this.ivCover = ivCover;
        this.likeView = likeView;
        this.lottieLikeCenter = lottieLikeCenter;
        this.originFrameLayout = originFrameLayout;
        this.overFrameLayout = overFrameLayout;
        this.rootFrame = rootFrame;
        this.viewBottomBg = viewBottomBg;
        this.viewTopBg = viewTopBg;
        this.viewVideoBlack = viewVideoBlack;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VideoItemVideoBinding bind(@NonNull View rootView) {

        // Holds the id currently being searched, so the exception at the end names the missing
        // view.
        int id;

        id = ResourceIds.controller;

        ControllerView controller = rootView.findViewById(id);

        if (controller != null) {

            id = ResourceIds.iv_cover;

            ImageView ivCover = rootView.findViewById(id);

            if (ivCover != null) {

                id = ResourceIds.likeview;

                LikeView likeView = rootView.findViewById(id);

                if (likeView != null) {

                    id = ResourceIds.lottie_like_center;

                    LottieAnimationView lottieLikeCenter = rootView.findViewById(id);

                    if (lottieLikeCenter != null) {

                        id = ResourceIds.originFrameLayout;

                        RelativeLayout originFrameLayout = rootView.findViewById(id);

                        if (originFrameLayout != null) {

                            id = ResourceIds.overFrameLayout;

                            FrameLayout overFrameLayout = rootView.findViewById(id);

                            if (overFrameLayout != null) {

                                // There is no lookup here: the root is cast and reused, so this
                                // step cannot miss a view and id is left unchanged. A root that is
                                // not a FrameLayout throws ClassCastException at this point.
                                FrameLayout rootFrame = (FrameLayout) rootView;
                                id = ResourceIds.viewBottomBg;

                                View viewBottomBg = rootView.findViewById(id);

                                if (viewBottomBg != null) {

                                    id = ResourceIds.viewTopBg;

                                    View viewTopBg = rootView.findViewById(id);

                                    if (viewTopBg != null) {

                                        id = ResourceIds.viewVideoBlack;

                                        View viewVideoBlack = rootView.findViewById(id);

                                        if (viewVideoBlack != null) {

                                            // The root goes in twice, once cast here as rootLayout
                                            // and once as the rootFrame cast earlier.
                                            return new VideoItemVideoBinding((FrameLayout) rootView, controller, ivCover, likeView, lottieLikeCenter, originFrameLayout, overFrameLayout, rootFrame, viewBottomBg, viewTopBg, viewVideoBlack);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if viewTopBg is missing, seven lookups pass, id equals
        // ResourceIds.viewTopBg and viewVideoBlack is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
