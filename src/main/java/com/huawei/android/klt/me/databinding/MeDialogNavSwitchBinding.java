/*
 * Binds the me_dialog_nav_switch layout to typed fields, with a ShapeLinearLayout root holding two
 * LinearLayouts, a TextView and a ShapeTextView. inflate builds the root and passes it to bind.
 * bind finds the four children by ID in order and fails with a NullPointerException naming the
 * first absent one. Its cast also requires the root to be a ShapeLinearLayout.
 */
package com.huawei.android.klt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeLinearLayout;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.resource.v1.LayoutRes;
import app.resource.v1.ViewIds;

public final class MeDialogNavSwitchBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout rootView;

    @NonNull
    public final LinearLayout layoutRangeAll;

    @NonNull
    public final LinearLayout layoutRangeCurrent;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final ShapeTextView tvReboot;

    /**
     * Stores the arguments unchecked; bind is the path that ensures none is null.
     */
    public MeDialogNavSwitchBinding(@NonNull ShapeLinearLayout rootView, @NonNull LinearLayout layoutRangeAll,
        @NonNull LinearLayout layoutRangeCurrent, @NonNull TextView tvCancel, @NonNull ShapeTextView tvReboot) {
        this.rootView = rootView;
        this.layoutRangeAll = layoutRangeAll;
        this.layoutRangeCurrent = layoutRangeCurrent;
        this.tvCancel = tvCancel;
        this.tvReboot = tvReboot;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        // Returns the root typed as ShapeLinearLayout, so callers can use its own methods without
        // casting.
        return rootView;
    }

    @NonNull
    public static MeDialogNavSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeDialogNavSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflates unattached so root is the layout's ShapeLinearLayout rather than the parent; a
        // given parent still supplies LayoutParams.
        View root = inflater.inflate(LayoutRes.me_dialog_nav_switch, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeDialogNavSwitchBinding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup so a failed one can be named after the block.
        int id;
        missingId: {
            id = ViewIds.layout_range_all;
            LinearLayout layoutRangeAll = rootView.findViewById(id);
            if (layoutRangeAll == null) {
                break missingId;
            }

            id = ViewIds.layout_range_current;
            LinearLayout layoutRangeCurrent = rootView.findViewById(id);
            if (layoutRangeCurrent == null) {
                break missingId;
            }

            // Uses the snake_case tv_cancel ID; the image camera layout's cancel view is found
            // under tvCancel instead.
            id = ViewIds.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = ViewIds.tv_reboot;
            ShapeTextView tvReboot = rootView.findViewById(id);
            if (tvReboot == null) {
                break missingId;
            }

            // Runs only when all four lookups succeed; the cast here needs the layout root to be a
            // ShapeLinearLayout.
            return new MeDialogNavSwitchBinding((ShapeLinearLayout) rootView, layoutRangeAll, layoutRangeCurrent,
                tvCancel, tvReboot);
        }
        // getResourceName turns the failed numeric ID into its package:type/entry name; views
        // after the first missing one are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
