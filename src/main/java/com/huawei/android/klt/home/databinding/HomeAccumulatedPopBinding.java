/*
 * Binds the home_accumulated_pop layout: a LinearLayout root and three TextViews, kept as allView,
 * monthView and weekView. inflate creates the layout and calls bind, which finds the three views
 * by ID and constructs the binding.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

public final class HomeAccumulatedPopBinding implements ViewBinding {
    @NonNull
    public final TextView allView;

    @NonNull
    public final TextView monthView;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView weekView;

    public HomeAccumulatedPopBinding(@NonNull LinearLayout root, @NonNull TextView allView, @NonNull TextView monthView, @NonNull TextView weekView) {
        this.root = root;
        this.allView = allView;
        this.monthView = monthView;
        this.weekView = weekView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static HomeAccumulatedPopBinding bind(@NonNull View rootView) {
        int i = ViewIds.tv_accumulated_all;
        TextView allView = rootView.findViewById(i);
        if (allView != null) {
            i = ViewIds.tv_accumulated_month;
            TextView monthView = rootView.findViewById(i);
            if (monthView != null) {
                i = ViewIds.tv_accumulated_week;
                TextView weekView = rootView.findViewById(i);
                if (weekView != null) {
                    return new HomeAccumulatedPopBinding((LinearLayout) rootView, allView, monthView, weekView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static HomeAccumulatedPopBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeAccumulatedPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the LinearLayout root that bind casts. When attachToParent is
        // true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(LayoutIds.home_accumulated_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
