/*
 * Binds one classification row: a ConstraintLayout root holding a FrameLayout under ID fl_bac and
 * a TextView under ID tv_title. It offers bind but no inflate, and the child dialog binding calls
 * bind on its included tv_all and tv_all_child views.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.strings2.ResourceIds;

public final class KnowledgeDialogClassificationItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout backLayout;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;

    public KnowledgeDialogClassificationItemBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout backLayout, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.backLayout = backLayout;
        this.titleText = titleText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KnowledgeDialogClassificationItemBinding bind(@NonNull View rootView) {
        // fl_bac is checked before tv_title, so a row missing both reports fl_bac. The lookups
        // search only this row's subtree, not the whole dialog.
        int id = ResourceIds.fl_bac;
        FrameLayout backLayout = rootView.findViewById(id);
        if (backLayout != null) {
            id = ResourceIds.tv_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText != null) {
                // The cast requires the row's root to be a ConstraintLayout, or it throws
                // ClassCastException.
                return new KnowledgeDialogClassificationItemBinding((ConstraintLayout) rootView, backLayout, titleText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
