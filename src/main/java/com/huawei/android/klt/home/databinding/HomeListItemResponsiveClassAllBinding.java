/*
 * Binds a list item that pairs one big vertical card with a RecyclerView of further entries. bind
 * finds the card container under layout_big_vertical_card_list_item and hands its subtree to
 * HomeListItemResponsiveBigVerticalCardListItemBinding.bind. It then finds rv_moreClass and
 * requires a LinearLayout root. The first id not found is named in a NullPointerException.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.ids.ViewIds;

public final class HomeListItemResponsiveClassAllBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final HomeListItemResponsiveBigVerticalCardListItemBinding bigVerticalCardListItem;

    @NonNull
    public final RecyclerView moreClassList;

    public HomeListItemResponsiveClassAllBinding(@NonNull LinearLayout rootView,
        @NonNull HomeListItemResponsiveBigVerticalCardListItemBinding bigVerticalCardListItem,
        @NonNull RecyclerView moreClassList) {
        this.root = rootView;
        this.bigVerticalCardListItem = bigVerticalCardListItem;
        this.moreClassList = moreClassList;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeListItemResponsiveClassAllBinding bind(@NonNull View rootView) {
        int id;
        // Unlike the sibling bindings, this method reuses one local View variable for both
        // lookups. id still records which lookup failed.
        missingId: {
            View layoutBigVerticalCardListItem;
            id = ViewIds.layout_big_vertical_card_list_item;
            layoutBigVerticalCardListItem = rootView.findViewById(id);
            if (layoutBigVerticalCardListItem == null) {
                break missingId;
            }
            // The nested bind searches only within the card container's subtree, so its ids are
            // resolved independently of the RecyclerView.
            HomeListItemResponsiveBigVerticalCardListItemBinding bigVerticalCardListItem = HomeListItemResponsiveBigVerticalCardListItemBinding
                .bind(layoutBigVerticalCardListItem);

            id = ViewIds.rv_moreClass;
            layoutBigVerticalCardListItem = rootView.findViewById(id);
            if (layoutBigVerticalCardListItem == null) {
                break missingId;
            }

            // A view under rv_moreClass that is not a RecyclerView throws ClassCastException here,
            // not the missing-view error.
            RecyclerView moreClassList = (RecyclerView) layoutBigVerticalCardListItem;
            return new HomeListItemResponsiveClassAllBinding((LinearLayout) rootView, bigVerticalCardListItem,
                moreClassList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
