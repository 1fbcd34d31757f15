/*
 * Binds a responsive topic item whose ConstraintLayout root holds one included long card. bind
 * finds the include's root under klt_long_card_view, wraps it in the long card binding, and stores
 * the root under both rootView and topicLayout.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.ids.ViewIds;

public final class HomeListItemResponsiveTopicBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HomeListItemResponsiveLongCardViewBinding longCard;

    /**
     * Same object as rootView, not a separate child view.
     */
    @NonNull
    public final ConstraintLayout topicLayout;

    public HomeListItemResponsiveTopicBinding(@NonNull ConstraintLayout rootView,
        @NonNull HomeListItemResponsiveLongCardViewBinding longCard, @NonNull ConstraintLayout topicLayout) {
        this.rootView = rootView;
        this.longCard = longCard;
        this.topicLayout = topicLayout;
    }

    /**
     * The Method getRoot
     *
     * @return ConstraintLayout
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The Method bind
     *
     * @param rootView The View of rootView
     * @return binding
     */
    @NonNull
    public static HomeListItemResponsiveTopicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.klt_long_card_view;
            View kltLongCardView = rootView.findViewById(id);
            if (kltLongCardView == null) {
                break missingId;
            }
            HomeListItemResponsiveLongCardViewBinding longCard = HomeListItemResponsiveLongCardViewBinding.bind(kltLongCardView);

            // The root layout is also exposed as the topic layout
            ConstraintLayout topicLayout = (ConstraintLayout) rootView;
            // Passing topicLayout twice makes rootView and topicLayout one instance, so a change
            // through either field affects the same view; the root must be a ConstraintLayout or
            // the cast above throws.
            return new HomeListItemResponsiveTopicBinding(topicLayout, longCard, topicLayout);
        }
        // Only reached when klt_long_card_view is absent, so the message always names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
