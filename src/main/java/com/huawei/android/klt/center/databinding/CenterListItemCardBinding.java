/*
 * Binds a list item whose root is itself a CourseExamCardView, so the binding exposes that one
 * view twice, as rootView and as cardView.
 */
package com.huawei.android.klt.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.center.widget.CourseExamCardView;

public final class CenterListItemCardBinding implements ViewBinding {
    @NonNull
    public final CourseExamCardView rootView;

    @NonNull
    public final CourseExamCardView cardView;

    public CenterListItemCardBinding(@NonNull CourseExamCardView rootView,
                                      @NonNull CourseExamCardView cardView) {
        this.rootView = rootView;
        this.cardView = cardView;
    }

    @Override
    @NonNull
    public CourseExamCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CenterListItemCardBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the casts below, because casting null
        // succeeds, and it would be stored in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class fails here with ClassCastException; the same reference is then
        // passed for both constructor arguments.
        CourseExamCardView view = (CourseExamCardView) rootView;
        return new CenterListItemCardBinding((CourseExamCardView) rootView, view);
    }
}
