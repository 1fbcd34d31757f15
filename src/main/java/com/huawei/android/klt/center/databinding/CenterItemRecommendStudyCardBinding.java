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
 * Binding for a recommended study card; rootView and viewContainer refer to the same
 * ConstraintLayout.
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

    public CenterItemRecommendStudyCardBinding(@NonNull ConstraintLayout rootView2, @NonNull ShapeableImageView coverImage2, @NonNull TextView liveTimeText2, @NonNull TextView progressText2, @NonNull ShapeTextView statusLivingText2, @NonNull ShapeTextView statusNotStartText2, @NonNull TextView titleText2, @NonNull ConstraintLayout viewContainer2) {
        this.rootView = rootView2;
        this.coverImage = coverImage2;
        this.liveTimeText = liveTimeText2;
        this.progressText = progressText2;
        this.statusLivingText = statusLivingText2;
        this.statusNotStartText = statusNotStartText2;
        this.titleText = titleText2;
        this.viewContainer = viewContainer2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CenterItemRecommendStudyCardBinding bind(@NonNull View rootView2) {
        int i = R.id.iv_cover;
        ShapeableImageView coverImage2 = (ShapeableImageView) rootView2.findViewById(i);
        if (coverImage2 != null) {
            i = R.id.tv_live_time;
            TextView liveTimeText2 = (TextView) rootView2.findViewById(i);
            if (liveTimeText2 != null) {
                i = R.id.tv_progress;
                TextView progressText2 = (TextView) rootView2.findViewById(i);
                if (progressText2 != null) {
                    i = R.id.tv_status_living;
                    ShapeTextView statusLivingText2 = (ShapeTextView) rootView2.findViewById(i);
                    if (statusLivingText2 != null) {
                        i = R.id.tv_status_not_start;
                        ShapeTextView statusNotStartText2 = (ShapeTextView) rootView2.findViewById(i);
                        if (statusNotStartText2 != null) {
                            // tv_title is bound here as a plain TextView, while another item
                            // layout binds tv_title as MediumBoldTextView; each cast must match
                            // its own layout.
                            i = R.id.tv_title;
                            TextView titleText2 = (TextView) rootView2.findViewById(i);
                            if (titleText2 != null) {
                                // The root layout is also exposed as the container view.
                                ConstraintLayout viewContainer2 = (ConstraintLayout) rootView2;
                                // The same root is passed as both rootView and viewContainer, so
                                // changes to one show on the other.
                                return new CenterItemRecommendStudyCardBinding(viewContainer2, coverImage2, liveTimeText2, progressText2, statusLivingText2, statusNotStartText2, titleText2, viewContainer2);
                            }
                        }
                    }
                }
            }
        }
        // i names the first of the six looked-up IDs that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
