/*
 * Binds a small vertical card list item made of a cover area and a small bottom strip under a
 * ConstraintLayout root. bind finds each container by id and passes it to that part's own holder,
 * so it succeeds only if both containers and every view inside them exist. The cover holder is the
 * same type the learning card uses, and only the bottom strip differs between the two card kinds.
 * Any miss throws a NullPointerException that names the id.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.ids.ViewIds;

public final class HomeListItemResponsiveSmallVerticalCardListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HomeListItemResponsiveCardCoverViewBinding cardCover;

    @NonNull
    public final HomeListItemResponsiveSmallVerticalCardBottomViewBinding bottomView;

    public HomeListItemResponsiveSmallVerticalCardListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull HomeListItemResponsiveCardCoverViewBinding cardCover,
            @NonNull HomeListItemResponsiveSmallVerticalCardBottomViewBinding bottomView) {
        this.rootView = rootView;
        this.cardCover = cardCover;
        this.bottomView = bottomView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeListItemResponsiveSmallVerticalCardListItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = ViewIds.layout_card_cover_view;
            View cardCover = rootView.findViewById(id);
            if (cardCover == null) {
                break missingId;
            }
            // The cover is fully bound before the bottom strip is searched, so an incomplete cover
            // throws from this nested call with the inner id.
            HomeListItemResponsiveCardCoverViewBinding binding_cardCover = HomeListItemResponsiveCardCoverViewBinding.bind(cardCover);

            id = ViewIds.layout_small_vertical_card_bottom_view;
            View bottomView = rootView.findViewById(id);
            if (bottomView == null) {
                break missingId;
            }
            // The nested bind checks all seven bottom-strip views, so a missing price or discount
            // view inside this container fails the whole item.
            HomeListItemResponsiveSmallVerticalCardBottomViewBinding binding_bottomView = HomeListItemResponsiveSmallVerticalCardBottomViewBinding.bind(bottomView);

            // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
            return new HomeListItemResponsiveSmallVerticalCardListItemBinding((ConstraintLayout) rootView,
                    binding_cardCover, binding_bottomView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
