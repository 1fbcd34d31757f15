/*
 * Supplies a GridLayoutManager to KltRecyclerView, which sets the span count from its width.
 * getSpanCount and setSpanCount forward to that manager.
 */
package com.huawei.android.klt.core.recycleview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * KltGridRecyclerView is an extension of KltRecyclerView that uses a GridLayoutManager for layout.
 */
public class KltGridRecyclerView extends KltRecyclerView {

    /**
     * Created by getManager while the superclass constructor runs; since it has no initializer,
     * that instance is kept after the constructor finishes.
     */
    public GridLayoutManager gridLayoutManager;

    public KltGridRecyclerView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public RecyclerView.LayoutManager getManager() {
        if (gridLayoutManager == null) {
            // Created once; spanCount is spanCountSM at this point because initialize sets it
            // before calling getManager.
            gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        }
        return gridLayoutManager;
    }

    @Override
    public int getSpanCount() {
        // Depends on getManager having run first, which initialize does before any span count
        // call.
        return gridLayoutManager.getSpanCount();
    }

    @Override
    public void setSpanCount(int spanCount) {
        gridLayoutManager.setSpanCount(spanCount);
    }
}
