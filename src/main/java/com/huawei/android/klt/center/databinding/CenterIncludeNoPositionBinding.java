/*
 * Holds the views of a scrollable layout with a NestedScrollView root, a no-position section, a
 * position list and a tip text. Only bind is offered, taking an already inflated view, so the
 * caller owns inflation; it resolves three ids in order and throws naming the first missing one.
 */
package com.huawei.android.klt.center.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.center.R;

public final class CenterIncludeNoPositionBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;
    @NonNull
    public final LinearLayout noPositionLayout;
    @NonNull
    public final RecyclerView positionList;
    @NonNull
    public final TextView tipText;

    public CenterIncludeNoPositionBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout noPositionLayout, @NonNull RecyclerView positionList, @NonNull TextView tipText) {
        this.rootView = rootView;
        this.noPositionLayout = noPositionLayout;
        this.positionList = positionList;
        this.tipText = tipText;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CenterIncludeNoPositionBinding bind(@NonNull View rootView) {
        // i follows the lookup order ll_no_position, position_list, tv_tip_no_position, so a
        // failure message names exactly the id that was not found.
        int i = R.id.ll_no_position;
        LinearLayout noPositionLayout = rootView.findViewById(i);
        if (noPositionLayout != null) {
            i = R.id.position_list;
            RecyclerView positionList = rootView.findViewById(i);
            if (positionList != null) {
                i = R.id.tv_tip_no_position;
                TextView tipText = rootView.findViewById(i);
                if (tipText != null) {
                    // The root is cast to NestedScrollView here, after all three children exist; a
                    // different root type throws ClassCastException.
                    return new CenterIncludeNoPositionBinding((NestedScrollView) rootView, noPositionLayout, positionList, tipText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
