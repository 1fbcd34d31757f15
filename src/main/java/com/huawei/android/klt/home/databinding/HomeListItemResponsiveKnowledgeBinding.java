/*
 * Binds a knowledge item that holds two card variants in one ConstraintLayout root. bind finds
 * klt_long_card_view and then klt_text_long_card_view, wraps each in its own binding, and stores
 * the root again as contentLayout. The first id not found is named in a NullPointerException.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.ids.ViewIds;

public final class HomeListItemResponsiveKnowledgeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final HomeListItemResponsiveLongCardViewBinding longCardView;

    @NonNull
    public final HomeListItemResponsiveTextLongCardViewBinding textLongCardView;

    /**
     * Same object as root, because bind passes rootView for this argument.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    public HomeListItemResponsiveKnowledgeBinding(@NonNull ConstraintLayout rootView,
        @NonNull HomeListItemResponsiveLongCardViewBinding longCardView,
        @NonNull HomeListItemResponsiveTextLongCardViewBinding textLongCardView,
        @NonNull ConstraintLayout contentLayout) {
        this.root = rootView;
        this.longCardView = longCardView;
        this.textLongCardView = textLongCardView;
        this.contentLayout = contentLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeListItemResponsiveKnowledgeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // The long card is bound fully, including its own cover and right-side views, before
            // the text long card is looked up. A failure deep inside it is reported first.
            id = ViewIds.klt_long_card_view;
            View kltLongCardView = rootView.findViewById(id);
            if (kltLongCardView == null) {
                break missingId;
            }
            HomeListItemResponsiveLongCardViewBinding longCardViewBinding = HomeListItemResponsiveLongCardViewBinding.bind(kltLongCardView);

            id = ViewIds.klt_text_long_card_view;
            View kltTextLongCardView = rootView.findViewById(id);
            if (kltTextLongCardView == null) {
                break missingId;
            }
            HomeListItemResponsiveTextLongCardViewBinding textLongCardViewBinding = HomeListItemResponsiveTextLongCardViewBinding.bind(kltTextLongCardView);

            // Argument order matches the constructor: root, long card, text long card, then root
            // again as contentLayout.
            return new HomeListItemResponsiveKnowledgeBinding((ConstraintLayout) rootView, longCardViewBinding,
                textLongCardViewBinding, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
