/*
 * Binds a live list item that contains the responsive big vertical card. bind finds the card view
 * by id, passes it to HomeListItemResponsiveBigVerticalCardListItemBinding.bind, and wraps that
 * nested binding together with the root. If the card view is missing, it throws a
 * NullPointerException with that id's resource name.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.ids.ViewIds;

public final class HomeListItemLiveBinding implements ViewBinding {
    @NonNull
    public final HomeListItemResponsiveBigVerticalCardListItemBinding bigVerticalCard;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout rootView;

    public HomeListItemLiveBinding(@NonNull ConstraintLayout rootView,
            @NonNull HomeListItemResponsiveBigVerticalCardListItemBinding bigVerticalCard,
            @NonNull ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.bigVerticalCard = bigVerticalCard;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HomeListItemLiveBinding bind(@NonNull View v) {
        int id = ViewIds.layout_big_vertical_card_list_item;
        View bigVerticalCard = v.findViewById(id);
        if (bigVerticalCard != null) {
            // The nested binding gets the card view, not v, as its root, and any exception it
            // throws propagates from here.
            HomeListItemResponsiveBigVerticalCardListItemBinding cardBinding = HomeListItemResponsiveBigVerticalCardListItemBinding.bind(bigVerticalCard);
            // The same root, cast to ConstraintLayout, fills both rootView and contentLayout.
            HomeListItemLiveBinding binding = new HomeListItemLiveBinding((ConstraintLayout) v, cardBinding, (ConstraintLayout) v);
            return binding;
        } else {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(id));
        }
    }

}
