/*
 * Gives every RecyclerView item an equal inset of half the requested spacing on all four sides, so
 * two neighbours together are one full spacing apart.
 */
package com.huawei.android.klt.home.index.ui.home.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spanCount;
    public int halfSpacing;
    public Paint paint;

    public GridSpacingItemDecoration(Context context, int spanCount, int spacing) {
        this.spanCount = spanCount;
        paint = new Paint();
        paint.setColor(Color.BLUE);
        // Integer halving drops odd remainders: spacing 9 gives 4 per side, so neighbours end up 8
        // apart.
        this.halfSpacing = spacing / 2;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
        @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Overwrites whatever the super call set, so the same inset applies to every position,
        // edge items included.
        outRect.set(halfSpacing, halfSpacing, halfSpacing, halfSpacing);
    }
}
