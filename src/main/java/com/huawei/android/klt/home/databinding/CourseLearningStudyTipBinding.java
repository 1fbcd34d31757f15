/*
 * Wraps the children of an already inflated tip view: a close icon, a Layer and a shape text view
 * under a ConstraintLayout root. No inflate method is defined, so callers inflate the layout
 * themselves and pass its root to bind, or pass all the views to the constructor.
 */
package com.huawei.android.klt.home.databinding;

import com.huawei.android.klt.home.R;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeTextView;

public final class CourseLearningStudyTipBinding implements ViewBinding {
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Layer tipLayer;
    @NonNull
    public final ShapeTextView tipText;

    @NonNull
    public static CourseLearningStudyTipBinding bind(@NonNull View rootView) {
        int id = R.id.iv_close;
        ImageView closeIcon = rootView.findViewById(id);
        if (closeIcon != null) {
            // The Layer is found by the ID l_tip_close, not by an ID matching the field name
            // tipLayer, so the layout must keep that exact ID for this lookup to succeed.
            id = R.id.l_tip_close;
            Layer tipLayer = rootView.findViewById(id);
            if (tipLayer != null) {
                id = R.id.tv_tip;
                ShapeTextView tipText = rootView.findViewById(id);
                if (tipText != null) {
                    return new CourseLearningStudyTipBinding((ConstraintLayout) rootView, closeIcon, tipLayer, tipText);
                }
            }
        }
        // Reached when any of the three lookups returns null. id then names that lookup's
        // resource, for example one ending in id/tv_tip when only the text is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public CourseLearningStudyTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIcon, @NonNull Layer tipLayer, @NonNull ShapeTextView tipText) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.tipLayer = tipLayer;
        this.tipText = tipText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
