/*
 * Binds the course PDF fragment layout, whose ConstraintLayout root holds one
 * SubsamplingScaleImageView with ID course_pdf_item, exposed as pdfItem. The inflate methods
 * inflate the layout and pass its root to bind, which finds that one view or throws naming the
 * missing ID.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.common.res.shared.values.IdRes;
import app.common.res.shared.values.LayoutRes;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class CoursePdfFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SubsamplingScaleImageView pdfItem;

    public CoursePdfFragmentBinding(@NonNull ConstraintLayout root, @NonNull SubsamplingScaleImageView pdfItem) {
        this.root = root;
        this.pdfItem = pdfItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static CoursePdfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoursePdfFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout's root; parent only provides
        // layout params and must not be null when attachToParent is true.
        View root = inflater.inflate(LayoutRes.course_pdf_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoursePdfFragmentBinding bind(@NonNull View rootView) {
        int id;
        id = IdRes.course_pdf_item;
        SubsamplingScaleImageView coursePdfItem = rootView.findViewById(id);
        // With a single view there is no nested chain: a miss throws at once, with the resource
        // name of course_pdf_item in the message.
        if (coursePdfItem == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new CoursePdfFragmentBinding((ConstraintLayout) rootView, coursePdfItem);
    }
}
