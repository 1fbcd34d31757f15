/*
 * Binds the views of the course_pop_select_class layout, whose root is a RelativeLayout rather
 * than a ConstraintLayout: a close icon, a RecyclerView and a title text. inflate yields the
 * unattached root and passes it to bind. bind checks the three children in order and throws naming
 * the first one it cannot find.
 */
package com.huawei.android.klt.home.databinding;

import com.huawei.android.klt.home.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CoursePopSelectClassBinding implements ViewBinding {
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView titleText;

    @NonNull
    public static CoursePopSelectClassBinding bind(@NonNull View rootView) {
        int id = R.id.iv_close;
        ImageView closeIcon = rootView.findViewById(id);
        if (closeIcon != null) {
            id = R.id.recycler_view;
            // Only the RecyclerView's presence is checked. No adapter or layout manager is set
            // here, so callers must supply both before any rows appear.
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView != null) {
                id = R.id.tv_title;
                TextView titleText = rootView.findViewById(id);
                if (titleText != null) {
                    // The root is cast to RelativeLayout, and getRoot returns that type, so
                    // callers get it without casting.
                    return new CoursePopSelectClassBinding((RelativeLayout) rootView, closeIcon, recyclerView, titleText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static CoursePopSelectClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoursePopSelectClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that bind receives the layout's own RelativeLayout root. With
        // attachToParent true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.course_pop_select_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public CoursePopSelectClassBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIcon, @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
