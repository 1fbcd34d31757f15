package com.huawei.android.klt.center.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.center.R;

/**
 * Binding for an included block whose root is a NestedScrollView holding the no-position layout, a
 * position list and a tip text.
 */
public final class CenterIncludeNoPositionBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;
    @NonNull
    public final LinearLayout noPositionLayout;
    @NonNull
    public final RecyclerView positionList;
    @NonNull
    public final TextView tipText;

    public CenterIncludeNoPositionBinding(@NonNull NestedScrollView rootView2, @NonNull LinearLayout noPositionLayout2, @NonNull RecyclerView positionList2, @NonNull TextView tipText2) {
        this.rootView = rootView2;
        this.noPositionLayout = noPositionLayout2;
        this.positionList = positionList2;
        this.tipText = tipText2;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CenterIncludeNoPositionBinding bind(@NonNull View rootView2) {
        int i = R.id.ll_no_position;
        LinearLayout noPositionLayout2 = (LinearLayout) rootView2.findViewById(i);
        if (noPositionLayout2 != null) {
            i = R.id.position_list;
            RecyclerView positionList2 = (RecyclerView) rootView2.findViewById(i);
            if (positionList2 != null) {
                // The tip text is found under tv_tip_no_position although the field is named
                // tipText.
                i = R.id.tv_tip_no_position;
                TextView tipText2 = (TextView) rootView2.findViewById(i);
                if (tipText2 != null) {
                    return new CenterIncludeNoPositionBinding((NestedScrollView) rootView2, noPositionLayout2, positionList2, tipText2);
                }
            }
        }
        // i names the first missing ID in the chain.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
