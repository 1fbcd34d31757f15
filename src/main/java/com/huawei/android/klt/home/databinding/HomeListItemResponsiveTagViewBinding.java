/*
 * Holds typed references to a tag view made of a ShapeConstraintLayout root, two images and a
 * status text. bind looks up each child by ID under an existing root and throws with the resource
 * name of the first one not found. The responsive text long card binding uses this bind for its
 * included tag part.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;

import app.ui.ids.ViewIds;

public final class HomeListItemResponsiveTagViewBinding implements ViewBinding {
    @NonNull
    public final ShapeConstraintLayout rootView;

    @NonNull
    public final ImageView blurImage;

    @NonNull
    public final ImageView livingImage;

    @NonNull
    public final TextView statusText;

    public HomeListItemResponsiveTagViewBinding(@NonNull ShapeConstraintLayout rootView,
        @NonNull ImageView blurImage, @NonNull ImageView livingImage,
        @NonNull TextView statusText) {
        this.rootView = rootView;
        this.blurImage = blurImage;
        this.livingImage = livingImage;
        this.statusText = statusText;
    }

    /**
     * The Method getRoot
     *
     * @return ShapeConstraintLayout
     */
    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The Method bind
     *
     * @param rootView The View of rootView
     * @return binding
     */
    @NonNull
    public static HomeListItemResponsiveTagViewBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup fails and the block is left, it still
        // holds the ID that was not found.
        int id;
        missingId: {
            id = ViewIds.iv_blur;
            ImageView blurImage = rootView.findViewById(id);
            if (blurImage == null) {
                break missingId;
            }

            id = ViewIds.iv_living;
            ImageView livingImage = rootView.findViewById(id);
            if (livingImage == null) {
                break missingId;
            }

            id = ViewIds.tv_status;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            // The cast needs the root itself to be a ShapeConstraintLayout; any other root type
            // throws ClassCastException here, after all three children were found.
            return new HomeListItemResponsiveTagViewBinding((ShapeConstraintLayout) rootView, blurImage, livingImage,
                statusText);
        }
        // getResourceName turns the numeric ID into its full resource name, e.g. an absent
        // iv_living gives a message ending in id/iv_living.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
