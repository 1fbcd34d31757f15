/*
 * Binds the pop_course_video_catalog layout. inflate builds it and passes the root to bind. bind
 * casts the root to ShapeRelativeLayout and requires a RecyclerView under Ids.recycler_view and a
 * TextView under Ids.tv_title, throwing on the first that is absent. The root is kept both as
 * rootView and as container.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.home.module.base.res.Ids;
import app.home.module.base.res.Layouts;

import com.huawei.android.klt.widget.custom.ShapeRelativeLayout;

public final class PopCourseVideoCatalogBinding implements ViewBinding {
    @NonNull
    public final ShapeRelativeLayout rootView;
    @NonNull
    public final ShapeRelativeLayout container;
    @NonNull
    public final RecyclerView catalogList;
    @NonNull
    public final TextView titleText;

    public PopCourseVideoCatalogBinding(@NonNull ShapeRelativeLayout rootView, @NonNull ShapeRelativeLayout container, @NonNull RecyclerView catalogList, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.container = container;
        this.catalogList = catalogList;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ShapeRelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopCourseVideoCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopCourseVideoCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(Layouts.pop_course_video_catalog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopCourseVideoCatalogBinding bind(@NonNull View rootView) {
        // Casting first means a root of the wrong type throws ClassCastException even if both
        // children exist.
        ShapeRelativeLayout container = (ShapeRelativeLayout) rootView;
        // id starts as the list's id, so a missing list is reported unchanged; only a missing
        // title replaces it with Ids.tv_title.
        int id = Ids.recycler_view;
        RecyclerView catalogList = rootView.findViewById(id);
        if (catalogList != null) {
            int id2 = Ids.tv_title;
            TextView titleText = rootView.findViewById(id2);
            if (titleText != null) {
                return new PopCourseVideoCatalogBinding((ShapeRelativeLayout) rootView, container, catalogList, titleText);
            }
            id = id2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
