/*
 * Binds an already inflated no-recommendation panel rooted at a RelativeLayout, holding two
 * ShapeTextView buttons, a state image and a text view. Only bind is offered, so callers pass an
 * existing view tree, such as an included layout, and read the resulting fields.
 */
package com.huawei.android.klt.center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.res.ViewIds;

/**
 * container and rootView end up as the same RelativeLayout object, so a change made through either
 * field affects one view.
 */
public final class CenterIncludeNoAbilityBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ShapeTextView feedbackButton;

    @NonNull
    public final ShapeTextView moreJobButton;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView stateImage;

    @NonNull
    public final TextView noRecommendText;

    public CenterIncludeNoAbilityBinding(@NonNull final RelativeLayout rootView,
        @NonNull final ShapeTextView feedbackButton, @NonNull final ShapeTextView moreJobButton,
        @NonNull final RelativeLayout container, @NonNull final ImageView stateImage,
        @NonNull final TextView noRecommendText) {
        this.rootView = rootView;
        this.feedbackButton = feedbackButton;
        this.moreJobButton = moreJobButton;
        this.container = container;
        this.stateImage = stateImage;
        this.noRecommendText = noRecommendText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CenterIncludeNoAbilityBinding bind(@NonNull final View rootView) {
        final ShapeTextView feedbackButton = rootView.findViewById(ViewIds.btn_feed_back);
        if (feedbackButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.btn_feed_back)));
        }

        // Looked up under ViewIds.btn_more_job2; the field name lacks that suffix, so match the
        // layout by the ID, not by the field name.
        final ShapeTextView moreJobButton = rootView.findViewById(ViewIds.btn_more_job2);
        if (moreJobButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.btn_more_job2)));
        }

        // The root layout doubles as the container view
        final RelativeLayout container = (RelativeLayout) rootView;

        // The container cast above runs before these lookups, so a root of the wrong type fails
        // with ClassCastException even when all children exist.
        final ImageView stateImage = rootView.findViewById(ViewIds.state_image);
        if (stateImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.state_image)));
        }

        final TextView noRecommendText = rootView.findViewById(ViewIds.tv_no_recommend);
        if (noRecommendText == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.tv_no_recommend)));
        }

        return new CenterIncludeNoAbilityBinding((RelativeLayout) rootView, feedbackButton, moreJobButton,
            container, stateImage, noRecommendText);
    }
}
