/*
 * Binds LayoutIds.exam_detail_page_layout, a ConstraintLayout root holding one FrameLayout under
 * exam_detail_layout. inflate inflates without attaching, optionally adds the root to parent, then
 * calls bind. bind looks up that single child and throws a NullPointerException naming the ID if
 * it is missing.
 */
package com.huawei.android.klt.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.exam.module.res.ids.LayoutIds;
import app.exam.module.res.ids.ViewIds;

public final class ExamDetailPageLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout examDetailLayout;
    @NonNull
    public final ConstraintLayout rootView;

    public ExamDetailPageLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout examDetailLayout) {
        this.rootView = rootView;
        this.examDetailLayout = examDetailLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExamDetailPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamDetailPageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root itself. Attaching is left to
        // addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.exam_detail_page_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExamDetailPageLayoutBinding bind(@NonNull View rootView) {
        int i = ViewIds.exam_detail_layout;
        FrameLayout examDetailLayout = rootView.findViewById(i);
        if (examDetailLayout != null) {
            // The cast requires the layout's root element to be a ConstraintLayout.
            return new ExamDetailPageLayoutBinding((ConstraintLayout) rootView, examDetailLayout);
        }
        // Only reached when exam_detail_layout is not found; the message carries its resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
