/*
 * Binds a title bar layout whose root is a ConstraintLayout. bind finds a back icon, a right-side
 * text, a title text and an inner ConstraintLayout by id, and the constructor stores them in
 * public final fields. Callers pass an already inflated view to bind.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdRes;

public final class HostTitleBarHosViewLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView barBtnBack;

    @NonNull
    public final TextView barBtnRightText;

    @NonNull
    public final TextView barTitle;

    @NonNull
    public final ConstraintLayout clbar;

    public HostTitleBarHosViewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView barBtnBack,
        @NonNull TextView barBtnRightText, @NonNull TextView barTitle, @NonNull ConstraintLayout clbar) {
        this.rootView = rootView;
        this.barBtnBack = barBtnBack;
        this.barBtnRightText = barBtnRightText;
        this.barTitle = barTitle;
        this.clbar = clbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the four views up in declaration order and breaks out at the first null, leaving id
     * set to that view's id. For example, a tree without bar_title reports bar_title and never
     * searches for clbar. The root is cast to ConstraintLayout only after all four are found, so a
     * wrong root type throws ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static HostTitleBarHosViewLayoutBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id to report it.
        int id;
        missingId: {
            id = IdRes.bar_btn_back;
            ImageView barBtnBack = ViewBindings.findChildViewById(rootView, id);
            if (barBtnBack == null) {
                break missingId;
            }

            id = IdRes.bar_btn_right_text;
            TextView barBtnRightText = ViewBindings.findChildViewById(rootView, id);
            if (barBtnRightText == null) {
                break missingId;
            }

            id = IdRes.bar_title;
            TextView barTitle = ViewBindings.findChildViewById(rootView, id);
            if (barTitle == null) {
                break missingId;
            }

            id = IdRes.clbar;
            ConstraintLayout clbar = ViewBindings.findChildViewById(rootView, id);
            if (clbar == null) {
                break missingId;
            }

            return new HostTitleBarHosViewLayoutBinding((ConstraintLayout) rootView, barBtnBack, barBtnRightText,
                barTitle, clbar);
        }
        // Converts the saved id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
