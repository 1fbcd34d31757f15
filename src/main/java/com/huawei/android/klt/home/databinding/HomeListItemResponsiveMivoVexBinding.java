/*
 * Wraps a big vertical card list item inside a FrameLayout root. bind finds
 * layout_big_vertical_card_list_item and hands it to
 * HomeListItemResponsiveBigVerticalCardListItemBinding.bind. If that view is absent, bind throws a
 * NullPointerException naming the id.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui.ids.ViewIds;

public final class HomeListItemResponsiveMivoVexBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * Same binding type, under the same id, as HomeListItemResponsiveClassAllBinding uses for its
     * card.
     */
    @NonNull
    public final HomeListItemResponsiveBigVerticalCardListItemBinding bigVerticalCardListItem;

    public HomeListItemResponsiveMivoVexBinding(@NonNull FrameLayout rootView,
        @NonNull HomeListItemResponsiveBigVerticalCardListItemBinding bigVerticalCardListItem) {
        this.root = rootView;
        this.bigVerticalCardListItem = bigVerticalCardListItem;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeListItemResponsiveMivoVexBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = ViewIds.layout_big_vertical_card_list_item;
            View layoutBigVerticalCardListItem = rootView.findViewById(id);
            if (layoutBigVerticalCardListItem == null) {
                break missingId;
            }
            HomeListItemResponsiveBigVerticalCardListItemBinding bigVerticalCardListItemBinding = HomeListItemResponsiveBigVerticalCardListItemBinding.bind(layoutBigVerticalCardListItem);

            // The root must be a FrameLayout. A root of another type throws ClassCastException
            // here, after the nested bind has already succeeded.
            return new HomeListItemResponsiveMivoVexBinding((FrameLayout) rootView, bigVerticalCardListItemBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
