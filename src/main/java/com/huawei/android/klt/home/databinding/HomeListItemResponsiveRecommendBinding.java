/*
 * Gives one recommendation row three card variants at once: a big vertical card, a long card and a
 * text-only long card, each exposed as its own holder rather than as a bare view. bind looks them
 * up in that order and binds each container it finds before looking for the next. It returns only
 * when all three exist with their inner views. A missing container, or a missing view inside one,
 * ends binding with a NullPointerException that names that id.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.ids.ViewIds;

/**
 * A holder returned by bind carries all three card holders, never a partial set, because any miss
 * throws before the constructor runs.
 */
public final class HomeListItemResponsiveRecommendBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HomeListItemResponsiveBigVerticalCardListItemBinding bigVerticalCard;

    @NonNull
    public final HomeListItemResponsiveLongCardViewBinding longCard;

    @NonNull
    public final HomeListItemResponsiveTextLongCardViewBinding textLongCard;

    public HomeListItemResponsiveRecommendBinding(@NonNull ConstraintLayout rootView,
            @NonNull HomeListItemResponsiveBigVerticalCardListItemBinding bigVerticalCard,
            @NonNull HomeListItemResponsiveLongCardViewBinding longCard,
            @NonNull HomeListItemResponsiveTextLongCardViewBinding textLongCard) {
        this.rootView = rootView;
        this.bigVerticalCard = bigVerticalCard;
        this.longCard = longCard;
        this.textLongCard = textLongCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeListItemResponsiveRecommendBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = ViewIds.layout_big_vertical_card_list_item;
            View bigVerticalCard = rootView.findViewById(id);
            if (bigVerticalCard == null) {
                break missingId;
            }
            // Like the two nested binds below, this call may throw for a view missing inside the
            // big card; the message then names that inner id rather than
            // layout_big_vertical_card_list_item.
            HomeListItemResponsiveBigVerticalCardListItemBinding binding_bigVerticalCard = HomeListItemResponsiveBigVerticalCardListItemBinding.bind(bigVerticalCard);

            id = ViewIds.layout_long_card_view;
            View longCard = rootView.findViewById(id);
            if (longCard == null) {
                break missingId;
            }
            HomeListItemResponsiveLongCardViewBinding binding_longCard = HomeListItemResponsiveLongCardViewBinding.bind(longCard);

            id = ViewIds.layout_text_long_card_view;
            View textLongCard = rootView.findViewById(id);
            if (textLongCard == null) {
                break missingId;
            }
            // The text long card is checked last. For example, a layout missing both long-card
            // containers reports layout_long_card_view, the first of the two tried.
            HomeListItemResponsiveTextLongCardViewBinding binding_textLongCard = HomeListItemResponsiveTextLongCardViewBinding.bind(textLongCard);

            return new HomeListItemResponsiveRecommendBinding((ConstraintLayout) rootView, binding_bigVerticalCard,
                    binding_longCard, binding_textLongCard);
        }
        // Only the single id that stopped the block is reported; the other cards' state is never
        // checked once a miss occurs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
