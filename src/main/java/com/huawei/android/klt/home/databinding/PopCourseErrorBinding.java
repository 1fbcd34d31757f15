/*
 * Holds typed references into the pop_course_error layout. inflate creates that layout and hands
 * its root to bind, which casts the root to ConstraintLayout and looks up four child views in
 * order. bind throws on the first one that is missing. The root is stored twice, as rootView and
 * as container.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.home.module.base.res.Ids;
import app.home.module.base.res.Layouts;

public final class PopCourseErrorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View vLine1;

    public PopCourseErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull TextView confirmText, @NonNull TextView contentText, @NonNull TextView titleText, @NonNull View vLine1) {
        this.rootView = rootView;
        this.container = container;
        this.confirmText = confirmText;
        this.contentText = contentText;
        this.titleText = titleText;
        this.vLine1 = vLine1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopCourseErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopCourseErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(Layouts.pop_course_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopCourseErrorBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // rather than the missing-view error.
        ConstraintLayout container = (ConstraintLayout) rootView;
        int id = Ids.tv_confirm;
        TextView confirmText = rootView.findViewById(id);
        if (confirmText != null) {
            int id2 = Ids.tv_content;
            TextView contentText = rootView.findViewById(id2);
            if (contentText != null) {
                int id3 = Ids.tv_title;
                TextView titleText = rootView.findViewById(id3);
                if (titleText != null) {
                    int id4 = Ids.v_line1;
                    View vLine1 = rootView.findViewById(id4);
                    if (vLine1 != null) {
                        return new PopCourseErrorBinding((ConstraintLayout) rootView, container, confirmText, contentText, titleText, vLine1);
                    }
                    // Example: if tv_confirm and tv_content exist but tv_title does not, the
                    // branch below sets id to Ids.tv_title and the exception names that id.
                    id = id4;
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // When tv_confirm itself is missing, id still holds its initial value, so no reassignment
        // is needed for that case.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
