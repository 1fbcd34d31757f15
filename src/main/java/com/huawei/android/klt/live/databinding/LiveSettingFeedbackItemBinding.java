/*
 * Binds a feedback item whose root is a LinearLayout holding an image and a note text. With no
 * inflate method, callers pass an inflated item root to bind, which finds both children or throws
 * with the missing id's name.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.animation.ViewIds;

/**
 * Live feedback item on settings page
 */
public final class LiveSettingFeedbackItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView noteText;

    public LiveSettingFeedbackItemBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView imageView,
        @NonNull TextView noteText) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.noteText = noteText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * The root is cast to LinearLayout, so a root of another type throws ClassCastException
     * instead of the missing-view exception.
     */
    @NonNull
    public static LiveSettingFeedbackItemBinding bind(@NonNull View rootView) {
        int id;
        // Breaks out with the id of the first missing view.
        missingId: {
            // The image is checked first, so if both children are absent the exception names
            // live_feedback_image_view.
            id = ViewIds.live_feedback_image_view;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = ViewIds.live_feedback_txt_note;
            TextView noteText = rootView.findViewById(id);
            if (noteText == null) {
                break missingId;
            }

            return new LiveSettingFeedbackItemBinding((LinearLayout) rootView, imageView, noteText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
