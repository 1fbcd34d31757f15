/*
 * Holds the views of a recommended study card: a ConstraintLayout root, a cover image, title,
 * progress and live-time texts, and two live-status labels. bind takes an inflated card and
 * resolves six child ids in order. Only after all of them succeed does it cast the root, which is
 * exposed both as rootView and as viewContainer. The first id that resolves to null stops the
 * chain and throws naming that id.
 */
package com.huawei.android.klt.center.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.center.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.huawei.android.klt.widget.custom.ShapeTextView;

/**
 * rootView and viewContainer are separate final fields, but bind fills them with the same object.
 */
public final class CenterItemRecommendStudyCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ShapeableImageView coverImage;
    @NonNull
    public final TextView liveTimeText;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final ShapeTextView statusLivingText;
    @NonNull
    public final ShapeTextView statusNotStartText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout viewContainer;

    public CenterItemRecommendStudyCardBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView coverImage, @NonNull TextView liveTimeText, @NonNull TextView progressText, @NonNull ShapeTextView statusLivingText, @NonNull ShapeTextView statusNotStartText, @NonNull TextView titleText, @NonNull ConstraintLayout viewContainer) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.liveTimeText = liveTimeText;
        this.progressText = progressText;
        this.statusLivingText = statusLivingText;
        this.statusNotStartText = statusNotStartText;
        this.titleText = titleText;
        this.viewContainer = viewContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CenterItemRecommendStudyCardBinding bind(@NonNull View rootView) {
        // Order is iv_cover, tv_live_time, tv_progress, tv_status_living, tv_status_not_start,
        // tv_title. For example, a card lacking tv_progress throws naming tv_progress, with i left
        // at that id and the last three ids never searched.
        int i = R.id.iv_cover;
        ShapeableImageView coverImage = rootView.findViewById(i);
        if (coverImage != null) {
            i = R.id.tv_live_time;
            TextView liveTimeText = rootView.findViewById(i);
            if (liveTimeText != null) {
                i = R.id.tv_progress;
                TextView progressText = rootView.findViewById(i);
                if (progressText != null) {
                    i = R.id.tv_status_living;
                    ShapeTextView statusLivingText = rootView.findViewById(i);
                    if (statusLivingText != null) {
                        i = R.id.tv_status_not_start;
                        ShapeTextView statusNotStartText = rootView.findViewById(i);
                        if (statusNotStartText != null) {
                            i = R.id.tv_title;
                            TextView titleText = rootView.findViewById(i);
                            if (titleText != null) {
                                // The root layout is also exposed as the container view.
                                ConstraintLayout viewContainer = (ConstraintLayout) rootView;
                                // The cast runs only when every child was found, so a root of the
                                // wrong type throws ClassCastException instead of the missing-view
                                // exception.
                                return new CenterItemRecommendStudyCardBinding(viewContainer, coverImage, liveTimeText, progressText, statusLivingText, statusNotStartText, titleText, viewContainer);
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed null check; i still holds the id whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
