/*
 * Adds horizontal padding only at the two ends of a RecyclerView strip: the item at position 0
 * gets spacing on its left, the item at itemCount - 1 gets it on its right, and every other item
 * gets no offset.
 */
package com.huawei.android.klt.video.widget.timelineEditor;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class VideoThumbSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;
    /**
     * item的总数量
     */
    public int itemCount;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);

        // The last index comes from the itemCount field rather than the adapter, so the caller
        // must keep it in step with the adapter; with itemCount 1 the only item takes the first
        // branch and gets no right spacing.
        final int lastPosition = itemCount - 1;
        if (itemPosition == 0) {
            // 第一个Item
            outRect.left = spacing;
            outRect.right = 0;
        } else if (itemPosition == lastPosition) {
            // 最后一个Item
            outRect.left = 0;
            outRect.right = spacing;
        } else {
            // 中间的Item
            outRect.left = 0;
            outRect.right = 0;
        }
    }
}
