/*
 * Binds a long card made of a cover and a right-hand view inside a ConstraintLayout root, plus an
 * inner content ConstraintLayout. bind finds layout_card_cover_view and
 * layout_long_card_right_view, hands each subtree to its own binding, and then finds
 * long_card_content. The complex and knowledge item bindings call this bind on their
 * klt_long_card_view child. A missing id ends in a NullPointerException naming it.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.ids.ViewIds;

public final class HomeListItemResponsiveLongCardViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final HomeListItemResponsiveCardCoverViewBinding cardCoverView;

    @NonNull
    public final HomeListItemResponsiveLongCardRightViewBinding longCardRightView;

    /**
     * Unlike in the complex and knowledge item bindings, contentLayout here is looked up by its
     * own id, long_card_content, rather than being set to rootView.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    public HomeListItemResponsiveLongCardViewBinding(@NonNull ConstraintLayout rootView,
        @NonNull HomeListItemResponsiveCardCoverViewBinding cardCoverView,
        @NonNull HomeListItemResponsiveLongCardRightViewBinding longCardRightView,
        @NonNull ConstraintLayout contentLayout) {
        this.root = rootView;
        this.cardCoverView = cardCoverView;
        this.longCardRightView = longCardRightView;
        this.contentLayout = contentLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeListItemResponsiveLongCardViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // A full bind here walks three levels: this layout, then the card cover and right
            // view, then the image component inside each.
            id = ViewIds.layout_card_cover_view;
            View layoutCardCoverView = rootView.findViewById(id);
            if (layoutCardCoverView == null) {
                break missingId;
            }
            // The cover is bound completely before the right view is searched, so errors inside
            // the cover are reported first.
            HomeListItemResponsiveCardCoverViewBinding cardCoverViewBinding = HomeListItemResponsiveCardCoverViewBinding.bind(layoutCardCoverView);

            id = ViewIds.layout_long_card_right_view;
            View layoutLongCardRightView = rootView.findViewById(id);
            if (layoutLongCardRightView == null) {
                break missingId;
            }
            HomeListItemResponsiveLongCardRightViewBinding longCardRightViewBinding = HomeListItemResponsiveLongCardRightViewBinding.bind(layoutLongCardRightView);

            id = ViewIds.long_card_content;
            // Typed lookup: a view under long_card_content that is not a ConstraintLayout throws
            // ClassCastException instead of the missing-view error.
            ConstraintLayout longCardContent = rootView.findViewById(id);
            if (longCardContent == null) {
                break missingId;
            }

            return new HomeListItemResponsiveLongCardViewBinding((ConstraintLayout) rootView, cardCoverViewBinding,
                longCardRightViewBinding, longCardContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
