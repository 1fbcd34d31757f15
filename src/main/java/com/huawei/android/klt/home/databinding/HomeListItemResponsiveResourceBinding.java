/*
 * Binds a resource row whose ConstraintLayout root holds one long card. bind needs that one child,
 * binds it through the long-card holder and returns. A missing child, or a missing view inside it,
 * throws a NullPointerException that names its id.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.ids.ViewIds;

public final class HomeListItemResponsiveResourceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HomeListItemResponsiveLongCardViewBinding longCard;

    @NonNull
    public final ConstraintLayout contentLayout;

    public HomeListItemResponsiveResourceBinding(@NonNull ConstraintLayout rootView,
            @NonNull HomeListItemResponsiveLongCardViewBinding longCard,
            @NonNull ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.longCard = longCard;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeListItemResponsiveResourceBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // The same long-card holder is reached here through klt_long_card_view, while the
            // recommend row uses another id, so the nested holder depends only on the container's
            // contents and not on the id that found it.
            id = ViewIds.klt_long_card_view;
            View longCard = rootView.findViewById(id);
            if (longCard == null) {
                break missingId;
            }
            HomeListItemResponsiveLongCardViewBinding binding_longCard = HomeListItemResponsiveLongCardViewBinding.bind(longCard);

            // contentLayout is not looked up by id; it is the root itself, so in a holder from
            // bind rootView and contentLayout are the same object, and a change made through
            // either one affects that one view.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            return new HomeListItemResponsiveResourceBinding((ConstraintLayout) rootView, binding_longCard,
                    contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
