/*
 * Adds spacing to a vertical RecyclerView and paints divider bars in it. getItemOffsets reserves a
 * gap of dividerHeight for each visible item, either above it or below it depending on
 * includeEdge. It uses topMargin for adapter position 0 and bottomMargin for the last position.
 * onDraw fills a rectangle of the paint's colour in the band of dividerHeight directly above each
 * attached child except position 0. The chainable setters only store values, and both callbacks
 * read them on each pass.
 */
package com.huawei.android.klt.widget.xlistview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class XVerticalDecoration extends RecyclerView.ItemDecoration {
    // 左右两边的margin
    public float horizontalMargin = 0;
    // divider的高度
    public float dividerHeight = 1;
    // divider的paint
    public Paint paint;
    // 绘制的开关，默认开启
    public boolean drawEnabled = true;
    // 第一项条目的顶部边距
    public int topMargin = 0;
    // 底部的条目的底部边距
    public int bottomMargin = 0;
    // divider留出的区域是否放在条目的顶部（否则放在底部）
    public boolean includeEdge = true;
    // divider左右两端的内边距
    public float sidePadding = 0;

    /**
     * 构造方法
     */
    public XVerticalDecoration() {
        // 创建paint
        paint = new Paint();
        // Gray is only the default colour; setColor replaces it on this same Paint.
        paint.setAntiAlias(true);
        paint.setColor(Color.GRAY);
    }

    /**
     * 设置底部下边距
     */
    public XVerticalDecoration setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
        return this;
    }

    /**
     * 设置divider的颜色
     */
    public XVerticalDecoration setColor(int color) {
        paint.setColor(color);
        return this;
    }

    /**
     * 设置divider的高度
     */
    public XVerticalDecoration setDividerHeight(float dividerHeight) {
        // getItemOffsets truncates this value to int while onDraw uses it as a float. A height of
        // 1.8 therefore reserves 1 pixel but paints a bar 1.8 pixels tall.
        this.dividerHeight = dividerHeight;
        return this;
    }

    /**
     * 设置divider区域放在条目顶部还是底部
     */
    public XVerticalDecoration setIncludeEdge(boolean includeEdge) {
        this.includeEdge = includeEdge;
        return this;
    }

    /**
     * 设置top边距
     */
    public XVerticalDecoration setTopMargin(int topMargin) {
        this.topMargin = topMargin;
        return this;
    }

    /**
     * 设置divider左右两端的内边距
     */
    public XVerticalDecoration setSidePadding(float sidePadding) {
        this.sidePadding = sidePadding;
        return this;
    }

    /**
     * 设置横向margin
     */
    public XVerticalDecoration setHorizontalMargin(float horizontalMargin) {
        this.horizontalMargin = horizontalMargin;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call zeroes outRect, so any side not assigned below stays 0.
        super.getItemOffsets(outRect, view, parent, state);

        // 如果view是GONE,则不设置偏移
        if (view.getVisibility() == View.GONE) {
            // A GONE item keeps all offsets at zero and takes no space.
            return;
        }
        // divider区域放在条目顶部
        if (includeEdge) {
            // 取出当前view在adapter中的位置
            if (parent.getChildAdapterPosition(view) == 0) {
                // 如果是第一项,则顶部area区域的高度就是要求的topMargin
                outRect.top = topMargin;
            } else if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                // 如果是最后一项,顶部区域为dividerHeight,底部区域的高度就是要求的bottomMargin
                outRect.top = (int) dividerHeight;
                // Example with includeEdge true, dividerHeight 1, topMargin 10, bottomMargin 20
                // and three items: position 0 gets top 10, position 1 gets top 1, and position 2
                // gets top 1 and bottom 20. With a single item, position 0 is also the last, but
                // the first branch wins, so bottomMargin is not applied.
                outRect.bottom = bottomMargin;
            } else {
                // 中间项顶部区域为dividerHeight的高度
                outRect.top = (int) dividerHeight;
            }
        } else {
            // divider区域放在条目底部
            if (parent.getChildAdapterPosition(view) == 0) {
                // 如果是第一个元素，则顶部默认区域是topMargin
                outRect.top = topMargin;
                // 同时底部留出divider的高度
                outRect.bottom = (int) dividerHeight;
            } else if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                // 如果是最后一个，则底部area区域是bottomMargin
                outRect.bottom = bottomMargin;
            } else {
                // 如果是中间项，底部区域为divider
                outRect.bottom = (int) dividerHeight;
            }
        }
        // 设置divider的左右边距
        outRect.left = outRect.right = (int) (horizontalMargin);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // 如果绘制开关没打开直接返回
        if (!drawEnabled) {
            // Turning drawing off leaves the gaps reserved by getItemOffsets, so the spacing
            // remains without a visible bar.
            return;
        }
        // 取出当前显示的子view数量
        int childCount = parent.getChildCount();
        // Only currently attached children are visited, so dividers are painted just for the items
        // on screen.
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            // 第0个是不用画divider的，如果是第一个直接跳过，开始下一个循环
            if (parent.getChildAdapterPosition(view) == 0) continue;
            // The bar runs from dividerHeight above the child's top edge down to that edge. For a
            // child top of 100 and a height of 1, it covers 99 to 100, which is the gap reserved
            // between this item and the previous one.
            float dividerTop = view.getTop() - dividerHeight;
            // The bar spans the parent's padded width inset by sidePadding on each side.
            // horizontalMargin is not used here, so the bar is not narrowed to the item's left and
            // right offsets.
            float dividerLeft = parent.getPaddingLeft() + sidePadding;
            float dividerBottom = view.getTop();
            float dividerRight = parent.getWidth() - parent.getPaddingRight() - sidePadding;
            c.drawRect(dividerLeft, dividerTop, dividerRight, dividerBottom, paint);
        }
    }
}
