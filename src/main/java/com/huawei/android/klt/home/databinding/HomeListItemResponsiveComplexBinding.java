/*
 * Binds a complex item whose root ConstraintLayout holds a long card view. bind finds
 * klt_long_card_view and hands it to HomeListItemResponsiveLongCardViewBinding.bind. If that view
 * is absent, bind throws a NullPointerException naming the id.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.ids.ViewIds;

public final class HomeListItemResponsiveComplexBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final HomeListItemResponsiveLongCardViewBinding longCardView;

    /**
     * Refers to the same object as root, since bind passes rootView for both.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    public HomeListItemResponsiveComplexBinding(@NonNull ConstraintLayout rootView,
        @NonNull HomeListItemResponsiveLongCardViewBinding longCardView, @NonNull ConstraintLayout contentLayout) {
        this.root = rootView;
        this.longCardView = longCardView;
        this.contentLayout = contentLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeListItemResponsiveComplexBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // This is the only lookup at this level, so a missing-view error thrown by this method
            // itself always names klt_long_card_view. Errors from the nested bind can name other
            // ids.
            id = ViewIds.klt_long_card_view;
            View kltLongCardView = rootView.findViewById(id);
            if (kltLongCardView == null) {
                break missingId;
            }
            HomeListItemResponsiveLongCardViewBinding longCardViewBinding = HomeListItemResponsiveLongCardViewBinding.bind(kltLongCardView);

            // rootView is passed twice, once as root and once as contentLayout, so both casts
            // require a ConstraintLayout root.
            return new HomeListItemResponsiveComplexBinding((ConstraintLayout) rootView, longCardViewBinding,
                (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
