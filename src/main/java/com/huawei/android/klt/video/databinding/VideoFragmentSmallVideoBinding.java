/*
 * Binds the layout inflated from video_fragment_small_video, which has a RelativeLayout root, to
 * sixteen typed child views. These include a RecyclerView, refresh and state views, a title bar, a
 * top controller view, a Lottie animation view, several ImageViews, and a CardView with progress
 * and text views. inflate creates the layout and hands its root to bind. bind resolves each child
 * by ID in field order and returns a binding only when all sixteen exist, so a single absent view
 * fails the whole bind. All fields are final and are set once by the constructor.
 */
package com.huawei.android.klt.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.android.klt.video.core.VideoSimpleStateView;
import com.huawei.android.klt.video.home.widget.LandscapePlayTopControllerView;
import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.core.route.LayoutIds;
import app.core.route.ResourceIds;

public final class VideoFragmentSmallVideoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivShareWeChat;

    @NonNull
    public final ImageView ivWeChatFriend;

    @NonNull
    public final LottieAnimationView lottieLikeCenter;

    /**
     * progressView and uploadProgressBar are separate ProgressBar fields, bound from the different
     * IDs progress_view and uploadProgressBar.
     */
    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final VideoSimpleStateView simpleStateView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final KltTitleBar titlebar;

    @NonNull
    public final LandscapePlayTopControllerView topView;

    /**
     * Holds an ImageView, so callers must use the ImageView API on it rather than text methods.
     */
    @NonNull
    public final ImageView tvCloseWeChat;

    @NonNull
    public final TextView tvReviewVideo;

    @NonNull
    public final CardView uploadCard;

    @NonNull
    public final ImageView uploadCover;

    /**
     * uploadProgress is a TextView, distinct from the ProgressBar held in uploadProgressBar.
     */
    @NonNull
    public final TextView uploadProgress;

    @NonNull
    public final ProgressBar uploadProgressBar;

    @NonNull
    public final RelativeLayout uploadProgressLayout;

    public VideoFragmentSmallVideoBinding(@NonNull RelativeLayout rootView,
        @NonNull ImageView ivShareWeChat,
        @NonNull ImageView ivWeChatFriend,
        @NonNull LottieAnimationView lottieLikeCenter,
        @NonNull ProgressBar progressView,
        @NonNull RecyclerView recyclerview,
        @NonNull VideoSimpleStateView simpleStateView,
        @NonNull SmartRefreshLayout smartRefreshLayout,
        @NonNull KltTitleBar titlebar,
        @NonNull LandscapePlayTopControllerView topView,
        @NonNull ImageView tvCloseWeChat,
        @NonNull TextView tvReviewVideo,
        @NonNull CardView uploadCard,
        @NonNull ImageView uploadCover,
        @NonNull TextView uploadProgress,
        @NonNull ProgressBar uploadProgressBar,
        @NonNull RelativeLayout uploadProgressLayout) {
        this.rootView = rootView;
        this.ivShareWeChat = ivShareWeChat;
        this.ivWeChatFriend = ivWeChatFriend;
        this.lottieLikeCenter = lottieLikeCenter;
        this.progressView = progressView;
        this.recyclerview = recyclerview;
        this.simpleStateView = simpleStateView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titlebar = titlebar;
        this.topView = topView;
        this.tvCloseWeChat = tvCloseWeChat;
        this.tvReviewVideo = tvReviewVideo;
        this.uploadCard = uploadCard;
        this.uploadCover = uploadCover;
        this.uploadProgress = uploadProgress;
        this.uploadProgressBar = uploadProgressBar;
        this.uploadProgressLayout = uploadProgressLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Only the three-argument form exists here, so callers must always pass parent and
     * attachToParent explicitly.
     */
    @NonNull
    public static VideoFragmentSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // parent only supplies layout params because attaching is deferred; with attachToParent
        // true it must be non-null, and addView then appends the root as parent's last child.
        View root = inflater.inflate(LayoutIds.video_fragment_small_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoFragmentSmallVideoBinding bind(@NonNull View rootView) {
        int id;
        // Each of the sixteen lookups first writes its ID to id, and a null result breaks out at
        // once. For instance, if upload_cover is missing, the twelve earlier lookups succeed and
        // id becomes ResourceIds.upload_cover; upload_progress, uploadProgressBar and
        // upload_progress_layout are then never searched.
        missingId: {
            id = ResourceIds.ivShareWeChat;
            ImageView ivShareWeChat = rootView.findViewById(id);
            if (ivShareWeChat == null) {
                break missingId;
            }

            id = ResourceIds.ivWeChatFriend;
            ImageView ivWeChatFriend = rootView.findViewById(id);
            if (ivWeChatFriend == null) {
                break missingId;
            }

            // The lookup ID is lottie_like_center in snake case while the field is
            // lottieLikeCenter; progress_view and the upload_ IDs follow the same mapping, and
            // each must match the layout's ID exactly.
            id = ResourceIds.lottie_like_center;
            LottieAnimationView lottieLikeCenter = rootView.findViewById(id);
            if (lottieLikeCenter == null) {
                break missingId;
            }

            id = ResourceIds.progress_view;
            ProgressBar progressView = rootView.findViewById(id);
            if (progressView == null) {
                break missingId;
            }

            id = ResourceIds.recyclerview;
            RecyclerView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            id = ResourceIds.simpleStateView;
            // The result is typed as VideoSimpleStateView, so a view with this ID of another class
            // causes a ClassCastException at this assignment.
            VideoSimpleStateView simpleStateView = rootView.findViewById(id);
            if (simpleStateView == null) {
                break missingId;
            }

            id = ResourceIds.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = ResourceIds.titlebar;
            KltTitleBar titlebar = rootView.findViewById(id);
            if (titlebar == null) {
                break missingId;
            }

            id = ResourceIds.topView;
            LandscapePlayTopControllerView topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            id = ResourceIds.tvCloseWeChat;
            ImageView tvCloseWeChat = rootView.findViewById(id);
            if (tvCloseWeChat == null) {
                break missingId;
            }

            id = ResourceIds.tvReviewVideo;
            TextView tvReviewVideo = rootView.findViewById(id);
            if (tvReviewVideo == null) {
                break missingId;
            }

            id = ResourceIds.upload_card;
            CardView uploadCard = rootView.findViewById(id);
            if (uploadCard == null) {
                break missingId;
            }

            id = ResourceIds.upload_cover;
            ImageView uploadCover = rootView.findViewById(id);
            if (uploadCover == null) {
                break missingId;
            }

            id = ResourceIds.upload_progress;
            TextView uploadProgress = rootView.findViewById(id);
            if (uploadProgress == null) {
                break missingId;
            }

            id = ResourceIds.uploadProgressBar;
            ProgressBar uploadProgressBar = rootView.findViewById(id);
            if (uploadProgressBar == null) {
                break missingId;
            }

            id = ResourceIds.upload_progress_layout;
            RelativeLayout uploadProgressLayout = rootView.findViewById(id);
            if (uploadProgressLayout == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order. Swapping two of the same
            // type, such as the ImageViews or the ProgressBars, would still compile but wire
            // fields to the wrong views.
            return new VideoFragmentSmallVideoBinding((RelativeLayout) rootView, ivShareWeChat, ivWeChatFriend,
                lottieLikeCenter, progressView, recyclerview, simpleStateView, smartRefreshLayout, titlebar, topView,
                tvCloseWeChat, tvReviewVideo, uploadCard, uploadCover, uploadProgress, uploadProgressBar,
                uploadProgressLayout);
        }
        // Reached only after a break, with id naming the first child the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
