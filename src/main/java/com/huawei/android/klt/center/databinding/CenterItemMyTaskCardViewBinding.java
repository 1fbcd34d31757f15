/*
 * Binds a card rooted at a LinearLayout that holds a points LinearLayout and a MyTaskViewPage
 * pager. bind finds both children by ID, throws a NullPointerException naming the first one it
 * cannot find, and builds a holder with final fields. There are no inflate helpers here, so
 * callers supply an already inflated view.
 */
package com.huawei.android.klt.center.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.center.task.widget.MyTaskViewPage;

import app.res.ViewIds;

public final class CenterItemMyTaskCardViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout pointsGroup;

    @NonNull
    public final MyTaskViewPage entrancePager;

    public CenterItemMyTaskCardViewBinding(@NonNull final LinearLayout rootView,
        @NonNull final LinearLayout pointsGroup, @NonNull final MyTaskViewPage entrancePager) {
        this.rootView = rootView;
        this.pointsGroup = pointsGroup;
        this.entrancePager = entrancePager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CenterItemMyTaskCardViewBinding bind(@NonNull final View rootView) {
        final LinearLayout pointsGroup = rootView.findViewById(ViewIds.view_points_group);
        if (pointsGroup == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.view_points_group)));
        }

        final MyTaskViewPage entrancePager = rootView.findViewById(ViewIds.vp_entrance_pager);
        if (entrancePager == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.vp_entrance_pager)));
        }

        // The root must be a LinearLayout or the cast throws ClassCastException.
        return new CenterItemMyTaskCardViewBinding((LinearLayout) rootView, pointsGroup, entrancePager);
    }
}
