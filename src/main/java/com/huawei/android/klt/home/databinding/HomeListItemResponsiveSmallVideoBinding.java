/*
 * Binds a small-video row whose ConstraintLayout root holds one short-video list item. bind finds
 * that container by id, binds it through the short-video holder, which checks the cover, tag,
 * count and title, and returns. A missing container or a missing inner view throws a
 * NullPointerException that names its id.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.ids.ViewIds;

public final class HomeListItemResponsiveSmallVideoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HomeListItemResponsiveShortVideoCardListItemBinding shortVideoCardListItem;

    @NonNull
    public final ConstraintLayout contentLayout;

    public HomeListItemResponsiveSmallVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull HomeListItemResponsiveShortVideoCardListItemBinding shortVideoCardListItem,
            @NonNull ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.shortVideoCardListItem = shortVideoCardListItem;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeListItemResponsiveSmallVideoBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = ViewIds.klt_short_video_card_list_item;
            View shortVideoCardListItem = rootView.findViewById(id);
            if (shortVideoCardListItem == null) {
                break missingId;
            }
            // If any of the four views inside the item is missing, the exception comes from this
            // nested bind and names that inner id, not klt_short_video_card_list_item.
            HomeListItemResponsiveShortVideoCardListItemBinding binding_shortVideoCardListItem = HomeListItemResponsiveShortVideoCardListItemBinding.bind(shortVideoCardListItem);

            // contentLayout is the root itself and is not found by id, so in a holder from bind it
            // and rootView are one object.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            return new HomeListItemResponsiveSmallVideoBinding((ConstraintLayout) rootView,
                    binding_shortVideoCardListItem, contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
