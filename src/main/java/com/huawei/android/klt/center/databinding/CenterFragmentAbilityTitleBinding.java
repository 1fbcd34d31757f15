/*
 * Binds six child views under a NestedScrollView root: an ImageView, a RelativeLayout, a
 * ConstraintLayout, a ShapeTextView and two TextViews. It has no inflate method, so it is built
 * from a view that already exists, as CenterFragmentAbilityBinding does for layout_title. bind
 * checks the six IDs in order and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.huawei.android.klt.center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.res.ViewIds;

public final class CenterFragmentAbilityTitleBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final ImageView ivArrow;

    /**
     * Found by ViewIds.iv_search_position and typed as a RelativeLayout, so the view carrying that
     * ID must be a RelativeLayout or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout searchPosition;

    @NonNull
    public final ConstraintLayout layoutNextPosition;

    @NonNull
    public final ShapeTextView tvFlag;

    @NonNull
    public final TextView tvSelectPosition;

    @NonNull
    public final TextView tvTopPosition;

    public CenterFragmentAbilityTitleBinding(
        @NonNull NestedScrollView rootView,
        @NonNull ImageView ivArrow,
        @NonNull RelativeLayout searchPosition,
        @NonNull ConstraintLayout layoutNextPosition,
        @NonNull ShapeTextView tvFlag,
        @NonNull TextView tvSelectPosition,
        @NonNull TextView tvTopPosition
    ) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.searchPosition = searchPosition;
        this.layoutNextPosition = layoutNextPosition;
        this.tvFlag = tvFlag;
        this.tvSelectPosition = tvSelectPosition;
        this.tvTopPosition = tvTopPosition;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static CenterFragmentAbilityTitleBinding bind(@NonNull View rootView) {
        // Each ID is recorded right before its lookup, so the error path can name exactly which
        // view was absent.
        int id;
        missingId:
        {
            id = ViewIds.iv_arrow;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = ViewIds.iv_search_position;
            RelativeLayout searchPosition = rootView.findViewById(id);
            if (searchPosition == null) {
                break missingId;
            }

            id = ViewIds.layout_next_position;
            ConstraintLayout layoutNextPosition = rootView.findViewById(id);
            if (layoutNextPosition == null) {
                break missingId;
            }

            id = ViewIds.tv_flag;
            ShapeTextView tvFlag = rootView.findViewById(id);
            if (tvFlag == null) {
                break missingId;
            }

            id = ViewIds.tv_select_position;
            TextView tvSelectPosition = rootView.findViewById(id);
            if (tvSelectPosition == null) {
                break missingId;
            }

            id = ViewIds.tv_top_position;
            TextView tvTopPosition = rootView.findViewById(id);
            if (tvTopPosition == null) {
                break missingId;
            }

            // tvSelectPosition and tvTopPosition share the TextView type, so swapping them here
            // would compile yet bind each field to the other view.
            return new CenterFragmentAbilityTitleBinding((NestedScrollView) rootView, ivArrow, searchPosition,
                layoutNextPosition, tvFlag, tvSelectPosition, tvTopPosition);
        }
        // getResourceName itself throws Resources.NotFoundException if the ID has no entry in the
        // root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
