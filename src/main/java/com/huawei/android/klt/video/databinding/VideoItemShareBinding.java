/*
 * Binds a share item layout: bind finds a ShapeLinearLayout, two TextViews and an ImageView by id
 * and returns them together with the root, or throws naming the first id it cannot find. The
 * contentLayout field is never looked up; it is the root itself, so rootView and contentLayout
 * always refer to the same ConstraintLayout.
 */
package com.huawei.android.klt.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.video.VideoViewIds;

import com.huawei.android.klt.widget.custom.ShapeLinearLayout;

public final class VideoItemShareBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeLinearLayout cardView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView iconText;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageView bgView;

    public VideoItemShareBinding(@NonNull ConstraintLayout rootView,
        @NonNull ShapeLinearLayout cardView,
        @NonNull ConstraintLayout contentLayout, @NonNull TextView iconText,
        @NonNull TextView textView, @NonNull ImageView bgView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.iconText = iconText;
        this.textView = textView;
        this.bgView = bgView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoItemShareBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id to the error below.
        int id;
        missingId: {
            // Checked first, so a layout missing both cardView and tv_icon reports cardView.
            id = VideoViewIds.cardView;
            ShapeLinearLayout cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            // No id lookup here: the root is reused as contentLayout, so this cast, like the one
            // in the return, requires the root to be a ConstraintLayout and throws
            // ClassCastException otherwise.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = VideoViewIds.tv_icon;
            TextView iconText = rootView.findViewById(id);
            if (iconText == null) {
                break missingId;
            }

            id = VideoViewIds.tv_text;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // The result is assigned to an ImageView, so a view with this id of another type fails
            // with ClassCastException rather than the missing-view error.
            id = VideoViewIds.view_bg;
            ImageView bgView = rootView.findViewById(id);
            if (bgView == null) {
                break missingId;
            }

            return new VideoItemShareBinding((ConstraintLayout) rootView, cardView, contentLayout,
                iconText, textView, bgView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
