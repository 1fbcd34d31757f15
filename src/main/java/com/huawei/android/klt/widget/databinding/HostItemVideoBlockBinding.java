/*
 * Binds a video list item's views to typed final fields. There is no inflate method, so a caller
 * inflates the layout itself and passes its root to bind. bind looks up seven required children in
 * order, casts each to its expected type and passes them to the constructor. The first missing
 * child stops binding with a NullPointerException naming that id.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.android.klt.widget.mydownload.widget.KltPieProgressView;

import unnamed.IdRes;

/**
 * 视频列表项
 *
 */
public final class HostItemVideoBlockBinding implements ViewBinding{
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the id tvw_progress_completed.
     */
    @NonNull
    public final TextView completedText;

    @NonNull
    public final ImageFilterView videoCover;

    @NonNull
    public final TextView videoDurationText;

    @NonNull
    public final TextView videoTitleText;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final TextView localStateText;

    /**
     * Comes from the id progress_view and is cast to KltPieProgressView, so the layout must
     * declare that type there.
     */
    @NonNull
    public final KltPieProgressView progressView;

    /**
     * Parameter order follows bind's lookup order, not field order; four of the arguments are
     * TextViews, so swapping them compiles but binds the wrong views.
     */
    public HostItemVideoBlockBinding(@NonNull ConstraintLayout rootView, @NonNull TextView localStateText,
                               @NonNull ImageView playIcon, @NonNull KltPieProgressView progressView,
                               @NonNull TextView completedText, @NonNull ImageFilterView videoCover,
                               @NonNull TextView videoDurationText, @NonNull TextView videoTitleText) {
        this.rootView = rootView;
        this.completedText = completedText;
        this.videoCover = videoCover;
        this.videoDurationText = videoDurationText;
        this.videoTitleText = videoTitleText;
        this.playIcon = playIcon;
        this.localStateText = localStateText;
        this.progressView = progressView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HostItemVideoBlockBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so it names the view that was not found when control
        // leaves the block.
        int id;
        missingId:
        {
            // Lookups run from local_state to video_title. For example, if video_cover is missing,
            // the first four lookups succeed, id is video_cover, and the nested ifs fall through
            // to the throw.
            id = IdRes.local_state;
            TextView localStateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (localStateText!= null) {
                id = IdRes.play_icon;
                ImageView playIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (playIcon != null) {
                    id = IdRes.progress_view;
                    KltPieProgressView progressView = (KltPieProgressView) ViewBindings.findChildViewById(rootView, id);
                    if (progressView != null) {
                        id = IdRes.tvw_progress_completed;
                        TextView completedText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (completedText != null) {
                            id = IdRes.video_cover;
                            ImageFilterView videoCover = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
                            if (videoCover != null) {
                                id = IdRes.video_duration;
                                TextView videoDurationText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (videoDurationText != null) {
                                    id = IdRes.video_title;
                                    TextView videoTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (videoTitleText != null) {
                                        // The root is cast to ConstraintLayout only after all
                                        // seven children are found.
                                        return new HostItemVideoBlockBinding((ConstraintLayout) rootView, localStateText, playIcon,
                                                progressView, completedText, videoCover, videoDurationText, videoTitleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing id into its resource name for the message; getResourceName throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
