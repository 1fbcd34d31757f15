/*
 * Binds a short-video list item: a cover image, a tag overlay held by its own holder, a count text
 * and a title, all under a ConstraintLayout root. bind checks them in that order, and only the tag
 * container goes through a nested bind. The first id that is absent stops the lookup and becomes
 * the message of a NullPointerException. A complete set gives a holder whose views stay fixed for
 * its lifetime.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.ids.ViewIds;

public final class HomeListItemResponsiveShortVideoCardListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Here the cover is a single ImageView found directly, not a container with its own holder as
     * on the other card types.
     */
    @NonNull
    public final ImageView cover;

    @NonNull
    public final HomeListItemResponsiveTagViewBinding tagView;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView title;

    public HomeListItemResponsiveShortVideoCardListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView cover, @NonNull HomeListItemResponsiveTagViewBinding tagView,
            @NonNull TextView count, @NonNull TextView title) {
        this.rootView = rootView;
        this.cover = cover;
        this.tagView = tagView;
        this.count = count;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeListItemResponsiveShortVideoCardListItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = ViewIds.iv_cover;
            ImageView cover = rootView.findViewById(id);
            if (cover == null) {
                break missingId;
            }

            id = ViewIds.layout_tag_view;
            View tagView = rootView.findViewById(id);
            if (tagView == null) {
                break missingId;
            }
            // The tag holder's own bind may throw for a view missing inside the tag layout, in
            // which case count and title are never searched.
            HomeListItemResponsiveTagViewBinding binding_tagView = HomeListItemResponsiveTagViewBinding.bind(tagView);

            id = ViewIds.tv_count;
            // For example, a layout missing both tv_count and tv_title reports tv_count, because
            // the lookup stops at the first miss.
            TextView count = rootView.findViewById(id);
            if (count == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Needs a ConstraintLayout root; any other type throws ClassCastException after all
            // lookups succeed.
            return new HomeListItemResponsiveShortVideoCardListItemBinding((ConstraintLayout) rootView, cover,
                    binding_tagView, count, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
