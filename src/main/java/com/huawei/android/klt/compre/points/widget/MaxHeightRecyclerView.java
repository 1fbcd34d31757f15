/*
 * Recycler view with the same height cap as MaxHeightListView, read from a same-named styleable
 * attribute through a different resource class and applied in onMeasure as an AT_MOST spec
 * whenever positive; it has no setter, so the cap stays as inflated unless maxHeight is assigned
 * directly.
 */
package com.huawei.android.klt.compre.points.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import app.lib.shared.modules.compre.StyleableRes;

public class MaxHeightRecyclerView extends RecyclerView {
    public int maxHeight;

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        final TypedArray viewAttrs = context.obtainStyledAttributes(attrs, StyleableRes.HostMaxHeightRecyclerView);
        maxHeight = viewAttrs.getLayoutDimension(StyleableRes.HostMaxHeightRecyclerView_HostMaxHeight, maxHeight);
        viewAttrs.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newHeightMeasureSpec = heightMeasureSpec;
        // A zero or negative cap leaves the parent's spec untouched.
        if (maxHeight > 0) {
            newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
    }

}
