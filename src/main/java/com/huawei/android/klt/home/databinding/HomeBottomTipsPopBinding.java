/*
 * Binds the bottom tips popup layout: an icon, two tip texts and a feedback button text under a
 * ConstraintLayout root. inflate produces the tree and delegates to bind. bind resolves the four
 * children by id in order and builds an immutable holder, or throws naming the first id it could
 * not find.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

public final class HomeBottomTipsPopBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView tips;

    @NonNull
    public final TextView tips2;

    @NonNull
    public final TextView tipsFeedbackButton;

    public HomeBottomTipsPopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
        @NonNull TextView tips, @NonNull TextView tips2, @NonNull TextView tipsFeedbackButton) {
        this.rootView = rootView;
        this.icon = icon;
        this.tips = tips;
        this.tips2 = tips2;
        this.tipsFeedbackButton = tipsFeedbackButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeBottomTipsPopBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBottomTipsPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The inflater gets parent only for layout params and attach false, so it returns the
        // popup root. parent.addView then needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.home_bottom_tips_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBottomTipsPopBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block works as an early exit: each failed lookup breaks out with id still
        // set. For example, a missing tv_tips2 skips tv_tips_feedback_button and reports tv_tips2.
        missingId: {
            id = ViewIds.iv_icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.tv_tips;
            TextView tips = rootView.findViewById(id);
            if (tips == null) {
                break missingId;
            }

            id = ViewIds.tv_tips2;
            TextView tips2 = rootView.findViewById(id);
            if (tips2 == null) {
                break missingId;
            }

            id = ViewIds.tv_tips_feedback_button;
            TextView tipsFeedbackButton = rootView.findViewById(id);
            if (tipsFeedbackButton == null) {
                break missingId;
            }

            // Field names differ from the ids; for example, icon comes from iv_icon. The cast
            // fails with ClassCastException if the root is not a ConstraintLayout.
            return new HomeBottomTipsPopBinding((ConstraintLayout) rootView, icon, tips, tips2,
                tipsFeedbackButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
