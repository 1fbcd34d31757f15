package com.huawei.android.klt.exam.ui.weiget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @desc 自定义均分item,用于grideview中
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int spacing;
    public boolean includeEdge;

    /**
     * 构造方法，需要传入相关参数
     *
     * @param spanCount 一般就是Gridlayoutmanager的spancont
     * @param spacing 均分距离
     * @param includeEdge 边界有偏移
     */
    public ItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        // Offsets depend on the item's column and split the spacing so that every item gets the
        // same total horizontal offset. With spanCount 3, spacing 30 and includeEdge, the three
        // columns get left/right offsets of 30/10, 20/20 and 10/30, the first row gets top 30, and
        // every item gets bottom 60. Without includeEdge, the columns get 0/20, 10/10 and 20/0,
        // and only rows after the first get top 30.
        int position = parent.getChildAdapterPosition(view);
        // spanCount must be nonzero, or the modulo throws ArithmeticException.
        int column = position % spanCount;
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing * 2;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
