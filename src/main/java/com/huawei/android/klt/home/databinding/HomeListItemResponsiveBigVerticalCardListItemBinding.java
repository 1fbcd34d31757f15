/*
 * Wraps an inflated big vertical card list item by finding four required descendants of the given
 * root by id. Three of them (bottom view, card cover and short video cover) are wrapped in their
 * own binding classes, and the fourth is kept as a ConstraintLayout. bind then builds an instance
 * whose public final fields expose them, and getRoot hands back the root cast to ConstraintLayout.
 * The first id that is not found makes bind throw a NullPointerException naming it.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.ids.ViewIds;

public final class HomeListItemResponsiveBigVerticalCardListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final HomeListItemResponsiveBigVerticalCardBottomViewBinding bottomView;

    @NonNull
    public final HomeListItemResponsiveCardCoverViewBinding cardCoverView;

    @NonNull
    public final HomeListItemResponsiveShortVideoCardCoverViewBinding shortVideoCoverView;

    /**
     * Kept as a plain layout, unlike the other three children, which are wrapped in their own
     * bindings.
     */
    @NonNull
    public final ConstraintLayout topMsgLayout;

    public HomeListItemResponsiveBigVerticalCardListItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull HomeListItemResponsiveBigVerticalCardBottomViewBinding bottomView,
        @NonNull HomeListItemResponsiveCardCoverViewBinding cardCoverView,
        @NonNull HomeListItemResponsiveShortVideoCardCoverViewBinding shortVideoCoverView,
        @NonNull ConstraintLayout topMsgLayout) {
        this.root = rootView;
        this.bottomView = bottomView;
        this.cardCoverView = cardCoverView;
        this.shortVideoCoverView = shortVideoCoverView;
        this.topMsgLayout = topMsgLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Lookups run in a fixed order: bottom view, card cover, short video cover, then top message
     * layout. Each nested bind runs as soon as its container is found, so an exception from a
     * nested bind propagates before later ids here are checked.
     */
    @NonNull
    public static HomeListItemResponsiveBigVerticalCardListItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each failed lookup breaks out of the labeled block with id still holding the id that
        // failed. The method returns from inside the block only when every lookup succeeds.
        missingId:
        {
            id = ViewIds.layout_big_vertical_card_bottom_view;
            View layoutBigVerticalCardBottomView = rootView.findViewById(id);
            if (layoutBigVerticalCardBottomView == null) {
                break missingId;
            }
            HomeListItemResponsiveBigVerticalCardBottomViewBinding bottomViewBinding = HomeListItemResponsiveBigVerticalCardBottomViewBinding.bind(layoutBigVerticalCardBottomView);

            id = ViewIds.layout_card_cover_view;
            View layoutCardCoverView = rootView.findViewById(id);
            if (layoutCardCoverView == null) {
                break missingId;
            }
            HomeListItemResponsiveCardCoverViewBinding cardCoverViewBinding = HomeListItemResponsiveCardCoverViewBinding.bind(layoutCardCoverView);

            id = ViewIds.layout_short_video_card_cover_view;
            View layoutShortVideoCardCoverView = rootView.findViewById(id);
            if (layoutShortVideoCardCoverView == null) {
                break missingId;
            }
            HomeListItemResponsiveShortVideoCardCoverViewBinding shortVideoCardCoverViewBinding = HomeListItemResponsiveShortVideoCardCoverViewBinding.bind(layoutShortVideoCardCoverView);

            id = ViewIds.layout_top_msg;
            // findViewById is generic, so this assignment casts to ConstraintLayout. A view of
            // another type under this id throws ClassCastException instead of breaking out.
            ConstraintLayout layoutTopMsg = rootView.findViewById(id);
            if (layoutTopMsg == null) {
                break missingId;
            }

            // Because rootView is cast, a root that is not a ConstraintLayout throws
            // ClassCastException, but only after all lookups have succeeded.
            return new HomeListItemResponsiveBigVerticalCardListItemBinding((ConstraintLayout) rootView, bottomViewBinding,
                cardCoverViewBinding, shortVideoCardCoverViewBinding, layoutTopMsg);
        }
        // getResourceName turns the numeric id into its full package:type/entry name. For example,
        // a missing top message layout reports the name of ViewIds.layout_top_msg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
