/*
 * Spaces RecyclerView items along a row by setting only left and right offsets. The first item
 * gets startOffset on its left, each later item gets spacing on its left, and the last item also
 * gets endOffset on its right.
 */
package com.huawei.android.klt.widget.suggestions;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向等间距分割线
 */
public class HorizontalDecoration extends RecyclerView.ItemDecoration {

    public int spacing;
    public int startOffset = 0;
    public int endOffset = 0;

    public HorizontalDecoration(int spacing) {
        this.spacing = spacing;
    }

    public HorizontalDecoration setStartOffset(int offset)
    {
        this.startOffset = offset;
        return this;
    }

    public HorizontalDecoration setEndOffset(int offset)
    {
        this.endOffset = offset;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
            RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getAdapter() == null) {
            return;
        }

        if (parent.getAdapter().getItemCount() <= 0) {
            return;
        }

        // A single item is both first and last, so it gets both edge offsets and no spacing.
        if (parent.getAdapter().getItemCount() == 1) {
            outRect.left = startOffset;
            outRect.right = endOffset;
            return ;
        }

        // E.g. three items with spacing 8 and both offsets 16 give lefts of 16, 8 and 8, plus a
        // right of 16 on the last item.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = startOffset;
        } else if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.left = spacing;
            outRect.right = endOffset;
        } else {
            outRect.left = spacing;
        }
    }
}
