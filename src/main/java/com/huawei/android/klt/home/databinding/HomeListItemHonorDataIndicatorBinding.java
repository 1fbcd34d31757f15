/*
 * Binds an indicator list item. bind finds the CornerLayout and then the title TextView under the
 * given root, and builds the binding from both plus the root cast to LinearLayout. If either child
 * is missing, it throws a NullPointerException naming the id that failed.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.CornerLayout;

import app.ui.ids.ViewIds;

public final class HomeListItemHonorDataIndicatorBinding implements ViewBinding {
    @NonNull
    public final CornerLayout indicatorLayout;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleView;

    public HomeListItemHonorDataIndicatorBinding(@NonNull LinearLayout rootView,
            @NonNull CornerLayout indicatorLayout, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.indicatorLayout = indicatorLayout;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HomeListItemHonorDataIndicatorBinding bind(@NonNull View v) {
        int id = ViewIds.cl_indicator;
        CornerLayout indicatorLayout = v.findViewById(id);
        if (indicatorLayout != null) {
            id = ViewIds.tv_indicator_title;
            TextView titleView = v.findViewById(id);
            if (titleView != null) {
                // The cast runs only after both children are found, so a root of another type
                // fails here with ClassCastException.
                return new HomeListItemHonorDataIndicatorBinding((LinearLayout) v, indicatorLayout, titleView);
            }
        }
        // id still names the CornerLayout lookup unless that lookup succeeded.
        throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(id));
    }

}
