/*
 * Binds a title row rooted at a ConstraintLayout with a bold count text, a description text and a
 * LinearLayout. bind resolves the three children by ID and returns a holder with final fields. It
 * fails with a NullPointerException that names the first ID it cannot find. Callers pass an
 * already inflated view.
 */
package com.huawei.android.klt.center.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.MediumBoldTextView;

import app.res.ViewIds;

public final class CenterItemViewMyTaskTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MediumBoldTextView countText;

    @NonNull
    public final TextView descriptionText;

    /**
     * A LinearLayout found under ViewIds.view_count, kept apart from countText, which is found
     * under ViewIds.tv_count.
     */
    @NonNull
    public final LinearLayout countLayout;

    public CenterItemViewMyTaskTitleBinding(@NonNull final ConstraintLayout rootView,
        @NonNull final MediumBoldTextView countText, @NonNull final TextView descriptionText,
        @NonNull final LinearLayout countLayout) {
        this.rootView = rootView;
        this.countText = countText;
        this.descriptionText = descriptionText;
        this.countLayout = countLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CenterItemViewMyTaskTitleBinding bind(@NonNull final View rootView) {
        final MediumBoldTextView countText = rootView.findViewById(ViewIds.tv_count);
        if (countText == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.tv_count)));
        }

        final TextView descriptionText = rootView.findViewById(ViewIds.tv_description);
        if (descriptionText == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.tv_description)));
        }

        final LinearLayout countLayout = rootView.findViewById(ViewIds.view_count);
        if (countLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.view_count)));
        }

        // Requires a ConstraintLayout root; otherwise the cast throws ClassCastException.
        return new CenterItemViewMyTaskTitleBinding((ConstraintLayout) rootView, countText, descriptionText,
            countLayout);
    }
}
