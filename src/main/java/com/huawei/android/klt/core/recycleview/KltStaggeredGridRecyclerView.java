/*
 * Supplies a vertical StaggeredGridLayoutManager to KltRecyclerView, which sets the span count
 * from its width. The span count accessors forward to that manager.
 */
package com.huawei.android.klt.core.recycleview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.jetbrains.annotations.NotNull;

public class KltStaggeredGridRecyclerView extends KltRecyclerView {

    /**
     * Has no initializer, so the instance created by getManager during the superclass constructor
     * is kept.
     */
    public StaggeredGridLayoutManager staggeredLayoutManager;

    public KltStaggeredGridRecyclerView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public LayoutManager getManager() {
        if (staggeredLayoutManager == null) {
            // Built once with the current spanCount, which initialize sets to spanCountSM
            // beforehand.
            staggeredLayoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        }
        return staggeredLayoutManager;
    }

    @Override
    public int getSpanCount() {
        // Requires getManager to have created the manager first, which initialize does.
        return staggeredLayoutManager.getSpanCount();
    }

    @Override
    public void setSpanCount(int spanCount) {
        staggeredLayoutManager.setSpanCount(spanCount);
    }

}
