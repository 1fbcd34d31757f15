/*
 * Binds the views of an empty-page layout from a root view that already exists. There is no
 * inflate method, so the layout must already be inflated, for example as the include that
 * CenterFragmentAbilityModelBinding hands over. bind checks three child IDs in order and fails on
 * the first missing one with a NullPointerException that names it.
 */
package com.huawei.android.klt.center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import app.res.ViewIds;

public final class CenterEmptyPageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind stores the root under both fields.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final Guideline guidelineVerticalCenter;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    public CenterEmptyPageBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout layout,
        @NonNull Guideline guidelineVerticalCenter,
        @NonNull ImageView imageView,
        @NonNull TextView titleView
    ) {
        this.rootView = rootView;
        this.layout = layout;
        this.guidelineVerticalCenter = guidelineVerticalCenter;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CenterEmptyPageBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root is cast before any ID is checked, so a root that is not a ConstraintLayout
            // throws ClassCastException rather than the missing-view error.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            id = ViewIds.guideline_vertical_center;
            Guideline guidelineVerticalCenter = rootView.findViewById(id);
            if (guidelineVerticalCenter == null) {
                break missingId;
            }

            id = ViewIds.image_view;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = ViewIds.title_view;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            return new CenterEmptyPageBinding((ConstraintLayout) rootView, layout, guidelineVerticalCenter,
                    imageView, titleView);
        }
        // Reached only through a break; id then holds the guideline, image or title ID that was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
