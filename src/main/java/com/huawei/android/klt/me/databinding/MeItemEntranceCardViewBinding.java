/*
 * Binds an already inflated entrance card view: a dot group and an EntranceViewPage under a
 * LinearLayout root. The class has no inflate method, so only bind creates instances. bind looks
 * up two ids in order and returns the binding, or throws with the resource name of the first
 * missing view.
 */
package com.huawei.android.klt.me.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.me.widget.entrance.EntranceViewPage;

import app.resource.v1.ViewIds;

public final class MeItemEntranceCardViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout viewPointsGroup;
    @NonNull
    public final EntranceViewPage vpEntrancePager;

    public MeItemEntranceCardViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout viewPointsGroup,
                                         @NonNull EntranceViewPage vpEntrancePager) {
        this.rootView = rootView;
        this.viewPointsGroup = viewPointsGroup;
        this.vpEntrancePager = vpEntrancePager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeItemEntranceCardViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // id is set before each lookup, so if vp_entrance_pager is missing, the exception names
        // that id rather than view_points_group.
        missingId:
        {
            id = ViewIds.view_points_group;
            LinearLayout viewPointsGroup = rootView.findViewById(id);
            if (viewPointsGroup == null) {
                break missingId;
            }
            id = ViewIds.vp_entrance_pager;
            EntranceViewPage vpEntrancePager = rootView.findViewById(id);
            if (vpEntrancePager == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new MeItemEntranceCardViewBinding((LinearLayout) rootView, viewPointsGroup, vpEntrancePager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
