/*
 * List view whose height is capped by a maximum taken from a layout attribute or set in code; when
 * the cap is positive, each measure pass replaces the parent's height spec with an AT_MOST spec at
 * that cap.
 */
package com.huawei.android.klt.compre.points.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ListView;

import app.lib.shared.modules.host.StyleableIds;

public class MaxHeightListView extends ListView {
    public int maxHeight;

    public MaxHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        final TypedArray viewAttrs = context.obtainStyledAttributes(attrs, StyleableIds.HostMaxHeightRecyclerView);
        // getLayoutDimension falls back to the current maxHeight, which is 0 during construction,
        // so an absent attribute leaves the cap off.
        maxHeight = viewAttrs.getLayoutDimension(StyleableIds.HostMaxHeightRecyclerView_HostMaxHeight, maxHeight);
        viewAttrs.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newHeightMeasureSpec = heightMeasureSpec;
        if (maxHeight > 0) {
            // The parent's spec is dropped, so with a cap of 300 the list measures at most 300
            // pixels even if the parent offered more.
            newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
    }

    /**
     * Sets MaxHeight of this view.
     */
    public void setMaxHeight(int maxHeight) {
        if (maxHeight == this.maxHeight) {
            return;
        }
        this.maxHeight = maxHeight;
        requestLayout();
    }
}
