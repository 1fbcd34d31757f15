/*
 * Binds a study row whose ConstraintLayout root holds one learning card. bind finds the card
 * container by id and binds it through the learning-card holder, which in turn binds the cover and
 * the bottom strip, so one call checks three levels of views. A miss at any level throws a
 * NullPointerException that names the id at the level where it occurred.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.ids.ViewIds;

public final class HomeListItemResponsiveStudyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HomeListItemResponsiveMyLearningCardViewBinding myLearningCardView;

    @NonNull
    public final ConstraintLayout contentLayout;

    public HomeListItemResponsiveStudyBinding(@NonNull ConstraintLayout rootView,
            @NonNull HomeListItemResponsiveMyLearningCardViewBinding myLearningCardView,
            @NonNull ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.myLearningCardView = myLearningCardView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeListItemResponsiveStudyBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = ViewIds.layout_my_learning_card_view;
            View myLearningCardView = rootView.findViewById(id);
            if (myLearningCardView == null) {
                break missingId;
            }
            // For example, a layout whose bottom strip lacks its progress bar fails inside this
            // call, and the message names progress rather than layout_my_learning_card_view.
            HomeListItemResponsiveMyLearningCardViewBinding binding_myLearningCardView = HomeListItemResponsiveMyLearningCardViewBinding.bind(myLearningCardView);

            // Not looked up: contentLayout is the root cast once more, so it and rootView point to
            // the same view.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // Both casts need a ConstraintLayout root; any other type throws ClassCastException
            // after the nested binds succeed.
            return new HomeListItemResponsiveStudyBinding((ConstraintLayout) rootView, binding_myLearningCardView,
                    contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
