/*
 * Binds a layout with a cover image and a title text under a ConstraintLayout root. bind finds
 * iv_cover, then tv_title, and passes the found views straight to the constructor without any
 * nested binding. A missing id ends in a NullPointerException carrying its resource name.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.ids.ViewIds;

public final class HomeListItemResponsiveLeftCoverImageViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView titleText;

    public HomeListItemResponsiveLeftCoverImageViewBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView coverImage, @NonNull TextView titleText) {
        this.root = rootView;
        this.coverImage = coverImage;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeListItemResponsiveLeftCoverImageViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = ViewIds.iv_cover;
            // The generic findViewById infers ImageView from this assignment. A view of another
            // type under iv_cover throws ClassCastException rather than breaking out.
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            // tv_title is also looked up by the long card right view binding, but each bind
            // searches only the subtree of the root it was given.
            id = ViewIds.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new HomeListItemResponsiveLeftCoverImageViewBinding((ConstraintLayout) rootView, ivCover, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
