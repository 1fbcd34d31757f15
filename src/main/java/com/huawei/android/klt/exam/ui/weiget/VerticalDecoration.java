/*
 * Adds vertical gaps between RecyclerView rows and can paint each gap as a filled band using one
 * shared Paint. getItemOffsets reserves the space, and onDraw fills that same space above every
 * row except the first, so both depend on spacing.
 */
package com.huawei.android.klt.exam.ui.weiget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalDecoration extends RecyclerView.ItemDecoration {


    public float spacing = 1f; // 间距
    public boolean drawDividers = true; // 是否绘制分隔符
    public int topOffset = 0; // 最上面item的顶部偏移量
    public int bottomOffset = 0; // 最下面item的底部偏移量
    public float horizontalPadding = 0f; // 左右padding

    public Paint paint;

    public VerticalDecoration() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.GRAY);
    }


    /**
     * The setters return this so calls can be chained.
     */
    public VerticalDecoration setColor(int color) {
        paint.setColor(color);
        return this;
    }

    public VerticalDecoration setSpacing(float spacing) {
        this.spacing = spacing;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Rows that are GONE keep the zero offsets set by super.
        if (view.getVisibility() == View.GONE) return;

        // The first row gets topOffset, the last gets spacing above plus bottomOffset, and all
        // others get spacing. With spacing 12 and both offsets 0, three rows get tops of 0, 12 and
        // 12. A single row counts as first, so it gets no bottomOffset.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = topOffset;
        } else if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.top = (int) spacing;
            outRect.bottom = bottomOffset;
        } else {
            outRect.top = (int) spacing;
        }
    }


    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

        if (!drawDividers) return;

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // The first row has no gap above it, so no band is drawn there.
            if (parent.getChildAdapterPosition(child) == 0) continue;
            float x1, y1, x2, y2;
            x1 = parent.getPaddingLeft() + horizontalPadding;
            x2 = parent.getWidth() - parent.getPaddingRight() - horizontalPadding;
            y2 = child.getTop();
            // The band fills the gap from spacing above the row's top down to its top, inset on
            // both sides by the parent padding plus horizontalPadding.
            y1 = child.getTop() - spacing;
            c.drawRect(x1, y1, x2, y2, paint);


        }
    }
}
