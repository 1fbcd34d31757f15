/*
 * Binds a learning card made of a cover area and a bottom strip under a ConstraintLayout root,
 * with each part wrapped in its own holder. bind finds each child container by id and passes it
 * straight to that holder's own bind. A missing container throws here, while a view missing inside
 * a container throws from the nested bind with the inner id. The cover is found and bound before
 * the bottom strip is looked up.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.ids.ViewIds;

public final class HomeListItemResponsiveMyLearningCardViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HomeListItemResponsiveCardCoverViewBinding cardCover;

    @NonNull
    public final HomeListItemResponsiveMyLearningCardBottomViewBinding bottomView;

    public HomeListItemResponsiveMyLearningCardViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull HomeListItemResponsiveCardCoverViewBinding cardCover,
            @NonNull HomeListItemResponsiveMyLearningCardBottomViewBinding bottomView) {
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
    public static HomeListItemResponsiveMyLearningCardViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = ViewIds.layout_card_cover_view;
            View cardCover = rootView.findViewById(id);
            if (cardCover == null) {
                break missingId;
            }
            // The nested bind runs before the next lookup, so if a view inside the cover is
            // missing, the exception names that view and the bottom strip is never searched.
            HomeListItemResponsiveCardCoverViewBinding binding_cardCover = HomeListItemResponsiveCardCoverViewBinding.bind(cardCover);

            id = ViewIds.layout_my_learning_card_bottom_view;
            View bottomView = rootView.findViewById(id);
            if (bottomView == null) {
                break missingId;
            }
            // Binding through the bottom-strip holder means all six of that strip's views must
            // exist under this container; finding the container alone is not enough.
            HomeListItemResponsiveMyLearningCardBottomViewBinding binding_bottomView = HomeListItemResponsiveMyLearningCardBottomViewBinding.bind(bottomView);

            // The root is cast to ConstraintLayout; a root of any other type throws
            // ClassCastException.
            return new HomeListItemResponsiveMyLearningCardViewBinding((ConstraintLayout) rootView, binding_cardCover,
                    binding_bottomView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
