/*
 * Spaces grid cells evenly with ItemDecoration offsets and paints the gaps in one colour. Options
 * collects the colour and the divider sizes before construction. The column count comes from a
 * GridLayoutManager, or is 1 for any other manager.
 */
package com.huawei.android.klt.widget.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分割线：列与列之间留出 dividerWidth，行与行之间留出 dividerHeight，并以指定颜色填充间隙。
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    public final Options options;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * 分割线参数
     */
    public static class Options {
        public final Context context;
        /**
         * An ARGB colour value that is already resolved, not a resource id. It stays 0, which is
         * fully transparent, until setColor is called.
         */
        public int color;
        public int dividerWidth;
        public int dividerHeight;

        public Options(Context context) {
            this.context = context;
        }

        public Options setColor(@ColorRes int colorRes) {
            this.color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Options setDividerWidth(int dividerWidth) {
            this.dividerWidth = dividerWidth;
            return this;
        }

        public Options setDividerHeight(int dividerHeight) {
            this.dividerHeight = dividerHeight;
            return this;
        }
    }

    public GridItemDecoration(Options options) {
        this.options = options;
        // The paint takes the colour once, here, so setColor must come before construction; later
        // changes to options.color are not seen.
        paint.setColor(options.color);
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Any manager other than GridLayoutManager is treated as a single column.
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = spanCount(parent);
        // The column comes from the position alone, which assumes each item fills exactly one
        // span.
        int column = position % spanCount;
        // 每列分摊列间距，使各列宽度相同
        outRect.left = column * options.dividerWidth / spanCount;
        // Each column gives up the same total width. Example: 3 spans with dividerWidth 30 gives
        // left/right insets of 0/20, 10/10 and 20/0. Every column loses 20px, and each gap adds up
        // to 20+10=30.
        outRect.right = options.dividerWidth - (column + 1) * options.dividerWidth / spanCount;
        // Only items past the first row get the row gap on top, so the grid has no gap above it.
        outRect.top = position >= spanCount ? options.dividerHeight : 0;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A transparent paint, such as the default colour 0, draws nothing, so the loop is
        // skipped.
        if (paint.getAlpha() == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int right = child.getRight() + lp.rightMargin;
            // Fills the strip to the right of each child that getItemOffsets leaves empty, using
            // the full dividerWidth.
            canvas.drawRect(right, child.getTop(), right + options.dividerWidth, child.getBottom(), paint);
            int bottom = child.getBottom() + lp.bottomMargin;
            // Fills the strip under each child; it reaches dividerWidth past the child's right
            // edge so the crossing corner is covered too.
            canvas.drawRect(child.getLeft(), bottom, child.getRight() + options.dividerWidth, bottom + options.dividerHeight, paint);
        }
    }
}
