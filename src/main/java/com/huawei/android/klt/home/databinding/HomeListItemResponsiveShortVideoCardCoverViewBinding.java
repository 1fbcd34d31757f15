/*
 * Binds a video card cover made of an image component, a tag overlay and a duration text under a
 * ConstraintLayout root. bind looks up the image component and the tag view by id and passes each
 * to its own holder's bind, then finds the plain duration TextView. That order decides which id
 * the NullPointerException names when more than one view is missing. All three must exist before a
 * holder is returned.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.ids.ViewIds;

public final class HomeListItemResponsiveShortVideoCardCoverViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HomeListItemResponsiveImageComponentBinding imageComponent;

    @NonNull
    public final HomeListItemResponsiveTagViewBinding tagView;

    @NonNull
    public final TextView videoTime;

    public HomeListItemResponsiveShortVideoCardCoverViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull HomeListItemResponsiveImageComponentBinding imageComponent,
            @NonNull HomeListItemResponsiveTagViewBinding tagView, @NonNull TextView videoTime) {
        this.rootView = rootView;
        this.imageComponent = imageComponent;
        this.tagView = tagView;
        this.videoTime = videoTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeListItemResponsiveShortVideoCardCoverViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = ViewIds.layout_image_component;
            View imageComponent = rootView.findViewById(id);
            if (imageComponent == null) {
                break missingId;
            }
            // A failure inside the image component's holder is thrown from this nested bind, and
            // the tag and duration lookups are then skipped.
            HomeListItemResponsiveImageComponentBinding binding_imageComponent = HomeListItemResponsiveImageComponentBinding.bind(imageComponent);

            id = ViewIds.layout_tag_view;
            View tagView = rootView.findViewById(id);
            if (tagView == null) {
                break missingId;
            }
            HomeListItemResponsiveTagViewBinding binding_tagView = HomeListItemResponsiveTagViewBinding.bind(tagView);

            id = ViewIds.tv_videoTime;
            // The duration text has no holder of its own, unlike the two containers above, so only
            // its existence and its TextView type are checked here.
            TextView videoTime = rootView.findViewById(id);
            if (videoTime == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; any other root type throws ClassCastException,
            // even with all children present.
            return new HomeListItemResponsiveShortVideoCardCoverViewBinding((ConstraintLayout) rootView,
                    binding_imageComponent, binding_tagView, videoTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
