/*
 * Smoothly scrolls a RecyclerView to an adapter position with a LinearSmoothScroller subclass
 * whose snap preferences decide where the target item comes to rest.
 */
package com.huawei.android.klt.live.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewScrollHelper {

    /**
     * Does nothing when the layout manager is not a LinearLayoutManager, including when none is
     * set; GridLayoutManager extends LinearLayoutManager, so it is handled too.
     */
    public static void smoothScrollToPosition(RecyclerView recyclerView, final int position) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(recyclerView.getContext());
            smoothScroller.setTargetPosition(position);
            linearLayoutManager.startSmoothScroll(smoothScroller);
        }
    }

    /**
     * Snaps the target to the start horizontally and to the end vertically.
     */
    public static class TopSmoothScroller extends LinearSmoothScroller {
        public TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        public int getVerticalSnapPreference() {
            // Vertically, the target's bottom edge lines up with the list's bottom, so an item
            // below the viewport scrolls only until it is fully visible.
            return SNAP_TO_END;
        }
    }
}
