/*
 * Lays out rows like LinearLayoutManager, but ends a layout pass quietly when it throws
 * IndexOutOfBoundsException instead of letting the app crash.
 */
package com.huawei.android.klt.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager for lists whose data changes under a running layout (rows taken out while
 * a review answer arrives): the layout pass that finds the data changed is skipped, not a crash.
 */
public class LinearLayoutManagerWrapper extends LinearLayoutManager {

    public LinearLayoutManagerWrapper(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Only the index exception is caught; any other error from the layout pass still
            // propagates.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // RecyclerView's "Inconsistency detected": the next layout pass shows the new data.
        }
    }
}
