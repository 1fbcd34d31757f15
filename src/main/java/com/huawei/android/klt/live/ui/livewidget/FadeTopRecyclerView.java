/*
 * RecyclerView that fades content only at its top edge: a 100 dp vertical fading edge is turned
 * on, and the bottom strength is forced to zero so no fade is drawn there.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtils;

public class FadeTopRecyclerView extends RecyclerView {

    public FadeTopRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupFadingEdge();
    }

    public final void setupFadingEdge() {
        setVerticalFadingEdgeEnabled(true);
        setFadingEdgeLength(DensityUtils.dp2px(getContext(), 100.0F));
    }

    @Override
    public float getTopFadingEdgeStrength() {
        // Keeps the inherited top strength unchanged.
        return super.getTopFadingEdgeStrength();
    }

    @Override
    public float getBottomFadingEdgeStrength() {
        return 0;
    }
}
