/*
 * Binds the pop_course_video_speed_or_clarity layout. inflate builds it, and bind casts the root
 * to ShapeRelativeLayout and requires one RecyclerView under Ids.recycler_view. The root is stored
 * as both rootView and container, and getRoot returns it.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.home.module.base.res.Ids;
import app.home.module.base.res.Layouts;

import com.huawei.android.klt.widget.custom.ShapeRelativeLayout;

public final class PopCourseVideoSpeedOrClarityBinding implements ViewBinding {
    @NonNull
    public final ShapeRelativeLayout rootView;
    @NonNull
    public final ShapeRelativeLayout container;
    @NonNull
    public final RecyclerView optionList;

    public PopCourseVideoSpeedOrClarityBinding(@NonNull ShapeRelativeLayout rootView, @NonNull ShapeRelativeLayout container, @NonNull RecyclerView optionList) {
        this.rootView = rootView;
        this.container = container;
        this.optionList = optionList;
    }

    @Override
    @NonNull
    public ShapeRelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopCourseVideoSpeedOrClarityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopCourseVideoSpeedOrClarityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(Layouts.pop_course_video_speed_or_clarity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopCourseVideoSpeedOrClarityBinding bind(@NonNull View rootView) {
        // The cast comes first, so a root of another type throws ClassCastException before the
        // list lookup is reached.
        ShapeRelativeLayout container = (ShapeRelativeLayout) rootView;
        int id = Ids.recycler_view;
        RecyclerView optionList = rootView.findViewById(id);
        if (optionList != null) {
            return new PopCourseVideoSpeedOrClarityBinding((ShapeRelativeLayout) rootView, container, optionList);
        }
        // Only one view is required, so the only id this message can name is Ids.recycler_view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
