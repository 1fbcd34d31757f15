/*
 * Binds an exam item whose root ConstraintLayout holds a small vertical card list item. bind finds
 * klt_small_vertical_card_list_item and wraps it with
 * HomeListItemResponsiveSmallVerticalCardListItemBinding.bind. The returned binding's root and
 * contentLayout are the same view. A missing id ends in a NullPointerException carrying that id's
 * resource name.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.ids.ViewIds;

public final class HomeListItemResponsiveExamBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final HomeListItemResponsiveSmallVerticalCardListItemBinding smallVerticalCardListItem;

    /**
     * Alias of root: bind passes rootView here rather than looking up a separate content view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    public HomeListItemResponsiveExamBinding(@NonNull ConstraintLayout rootView,
        @NonNull HomeListItemResponsiveSmallVerticalCardListItemBinding smallVerticalCardListItem,
        @NonNull ConstraintLayout contentLayout) {
        this.root = rootView;
        this.smallVerticalCardListItem = smallVerticalCardListItem;
        this.contentLayout = contentLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeListItemResponsiveExamBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // A missing-view error thrown by this method itself always names this single id.
            // Errors from the nested bind can name others.
            id = ViewIds.klt_small_vertical_card_list_item;
            View kltSmallVerticalCardListItem = rootView.findViewById(id);
            if (kltSmallVerticalCardListItem == null) {
                break missingId;
            }
            HomeListItemResponsiveSmallVerticalCardListItemBinding smallVerticalCardListItemBinding = HomeListItemResponsiveSmallVerticalCardListItemBinding.bind(kltSmallVerticalCardListItem);

            return new HomeListItemResponsiveExamBinding((ConstraintLayout) rootView, smallVerticalCardListItemBinding,
                (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
