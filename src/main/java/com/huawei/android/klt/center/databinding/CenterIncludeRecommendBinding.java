/*
 * Binds an already inflated scrolling recommendation section whose root is a NestedScrollView. It
 * exposes an empty-state LinearLayout, a grid recycler list of positions and a tip text. bind
 * resolves the three children by ID and fails with a NullPointerException naming the first one
 * absent; there are no inflate helpers, so the tree must be inflated before bind is called.
 */
package com.huawei.android.klt.center.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.center.widget.recycleview.KltGridRecyclerView;

import app.res.ViewIds;

public final class CenterIncludeRecommendBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final LinearLayout noPositionLayout;

    /**
     * Typed as KltGridRecyclerView, so a view of any other type under ViewIds.position_list fails
     * the cast in bind.
     */
    @NonNull
    public final KltGridRecyclerView positionList;

    @NonNull
    public final TextView tipText;

    public CenterIncludeRecommendBinding(@NonNull final NestedScrollView rootView,
        @NonNull final LinearLayout noPositionLayout, @NonNull final KltGridRecyclerView positionList,
        @NonNull final TextView tipText) {
        this.rootView = rootView;
        this.noPositionLayout = noPositionLayout;
        this.positionList = positionList;
        this.tipText = tipText;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static CenterIncludeRecommendBinding bind(@NonNull final View rootView) {
        final LinearLayout noPositionLayout = rootView.findViewById(ViewIds.ll_no_position);
        if (noPositionLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.ll_no_position)));
        }

        final KltGridRecyclerView positionList = rootView.findViewById(ViewIds.position_list);
        if (positionList == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.position_list)));
        }

        final TextView tipText = rootView.findViewById(ViewIds.tv_tip_no_position);
        if (tipText == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.tv_tip_no_position)));
        }

        // rootView must be a NestedScrollView; the cast is the last step, after all three children
        // have been found.
        return new CenterIncludeRecommendBinding((NestedScrollView) rootView, noPositionLayout, positionList,
            tipText);
    }
}
