/*
 * Adds vertical spacing and drawn divider lines between the rows of a vertical RecyclerView.
 * getItemOffsets reserves dividerHeight pixels above every item except the first, plus extra space
 * above the first item and below the last. onDraw then paints a rectangle with dividerPaint into
 * each reserved gap, inset by the parent's horizontal padding and dividerPaddingHorizontal. All
 * settings are public fields, read again on each layout and draw pass.
 */
package com.huawei.android.klt.video.widget.imagepicker.view.xlistview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 适配竖排样式RecyclerView
 */
public class VideoXVerticalDecoration extends RecyclerView.ItemDecoration {

    //默认高度
    public float dividerHeight = 1;

    /**
     * 是否显示分割线
     */
    public boolean dividerEnabled = true;

    /**
     * Gray and anti-aliased by default; fills each divider rectangle in onDraw.
     */
    public Paint dividerPaint;

    /**
     * 第一个Item 顶部大小
     */
    public int firstItemTopOffset = 0;

    /**
     * 最后一个Item 底部大小
     */
    public int lastItemBottomOffset = 0;

    /**
     * Pixel inset applied at both the left and right ends of every divider, in addition to the
     * parent's padding.
     */
    public float dividerPaddingHorizontal = 0;

    public VideoXVerticalDecoration() {
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(Color.GRAY);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Items that are GONE get no offsets at all.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        // Example with five items: position 0 gets top = firstItemTopOffset, positions 1 to 3 get
        // top = dividerHeight, and position 4 also gets bottom = lastItemBottomOffset. A one-item
        // list takes only this first branch, so it never gets lastItemBottomOffset.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = firstItemTopOffset;
        } else {
            if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                // dividerHeight is truncated to whole pixels here, so 1.5 reserves 1 pixel while
                // onDraw paints a band 1.5 pixels tall.
                outRect.top = (int) dividerHeight;
                outRect.bottom = lastItemBottomOffset;
            } else {
                outRect.top = (int) dividerHeight;
            }
        }

    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (!dividerEnabled) {
            return;
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // The first adapter item has no gap above it, so it gets no divider; every other child
            // gets a band from its top minus dividerHeight up to its top.
            if (parent.getChildAdapterPosition(child) != 0) {
                c.drawRect(
                        parent.getPaddingLeft() + dividerPaddingHorizontal,
                        child.getTop() - dividerHeight,
                        parent.getWidth() - parent.getPaddingRight() - dividerPaddingHorizontal,
                        child.getTop(),
                        dividerPaint);
            }
        }
    }
}
