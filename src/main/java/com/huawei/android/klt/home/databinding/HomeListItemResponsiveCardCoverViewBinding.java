/*
 * Binds a card cover layout by finding two required descendants, an image component and a tag
 * view, and wrapping each in its own binding. The big vertical card and long card bindings call
 * this bind on the view they find under layout_card_cover_view. A missing id makes bind throw a
 * NullPointerException naming that id.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.ids.ViewIds;

public final class HomeListItemResponsiveCardCoverViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Its root is the same ImageView that HomeListItemResponsiveImageComponentBinding exposes as
     * imageView.
     */
    @NonNull
    public final HomeListItemResponsiveImageComponentBinding imageComponent;

    @NonNull
    public final HomeListItemResponsiveTagViewBinding tagView;

    public HomeListItemResponsiveCardCoverViewBinding(@NonNull ConstraintLayout rootView,
        @NonNull HomeListItemResponsiveImageComponentBinding imageComponent,
        @NonNull HomeListItemResponsiveTagViewBinding tagView) {
        this.root = rootView;
        this.imageComponent = imageComponent;
        this.tagView = tagView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The image component is bound before the tag view is looked up. An error from that binding,
     * such as a ClassCastException when the found view is not an ImageView, therefore comes before
     * any check of layout_tag_view.
     */
    @NonNull
    public static HomeListItemResponsiveCardCoverViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = ViewIds.layout_image_component;
            View layoutImageComponent = rootView.findViewById(id);
            if (layoutImageComponent == null) {
                break missingId;
            }
            HomeListItemResponsiveImageComponentBinding imageComponentBinding = HomeListItemResponsiveImageComponentBinding.bind(layoutImageComponent);

            id = ViewIds.layout_tag_view;
            View layoutTagView = rootView.findViewById(id);
            if (layoutTagView == null) {
                break missingId;
            }
            HomeListItemResponsiveTagViewBinding tagViewBinding = HomeListItemResponsiveTagViewBinding.bind(layoutTagView);

            // Casting rootView means the cover layout's root must be a ConstraintLayout.
            return new HomeListItemResponsiveCardCoverViewBinding((ConstraintLayout) rootView, imageComponentBinding,
                tagViewBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
