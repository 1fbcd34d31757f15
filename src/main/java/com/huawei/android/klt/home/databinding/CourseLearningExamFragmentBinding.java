/*
 * Binds the children of the course_learning_exam_fragment layout into typed final fields, so
 * callers reach them without repeated lookups. Both inflate overloads inflate that layout and hand
 * its root to bind. bind finds each required child by ID, then either builds the holder or throws
 * a NullPointerException naming the first child it could not find. getRoot returns the
 * ConstraintLayout root that bind received.
 */
package com.huawei.android.klt.home.databinding;

import com.huawei.android.klt.home.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.home.index.ui.course.widget.CourseLearningAuthView;
import com.huawei.android.klt.widget.custom.KltTitleBar;

public final class CourseLearningExamFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final KltTitleBar titleBar;
    @NonNull
    public final CourseLearningAuthView vAuthView;
    @NonNull
    public final ImageView waterMark;

    @NonNull
    public static CourseLearningExamFragmentBinding bind(@NonNull View rootView) {
        // id is reused for every lookup, so when a check fails it still holds the ID just tried.
        // If iv_water_mark is absent, the exception names that resource and the later lookups
        // never run. The layout ID container_view ends up in the field container.
        int id = R.id.container_view;
        FrameLayout container = rootView.findViewById(id);
        if (container != null) {
            id = R.id.iv_water_mark;
            ImageView waterMark = rootView.findViewById(id);
            if (waterMark != null) {
                id = R.id.titleBar;
                KltTitleBar titleBar = rootView.findViewById(id);
                if (titleBar != null) {
                    id = R.id.v_auth_view;
                    CourseLearningAuthView vAuthView = rootView.findViewById(id);
                    if (vAuthView != null) {
                        // The root is cast without a check, so a layout whose root is not a
                        // ConstraintLayout fails here with ClassCastException rather than with the
                        // exception below.
                        return new CourseLearningExamFragmentBinding((ConstraintLayout) rootView, container, waterMark, titleBar, vAuthView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static CourseLearningExamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout parameters from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseLearningExamFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root, which bind needs,
        // while a non-null parent still supplies layout parameters. Attaching is done separately
        // below, so attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.course_learning_exam_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public CourseLearningExamFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container, @NonNull ImageView waterMark, @NonNull KltTitleBar titleBar, @NonNull CourseLearningAuthView vAuthView) {
        this.rootView = rootView;
        this.container = container;
        this.waterMark = waterMark;
        this.titleBar = titleBar;
        this.vAuthView = vAuthView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
