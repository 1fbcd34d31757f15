/*
 * Adds 5 dp of space to the left and right of every item and none above or below, so neighbouring
 * items sit 10 dp apart.
 */
package com.huawei.android.klt.widget.imagepicker.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtils;

public class GallerySpaceItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int spacing = DensityUtils.dpToPx(recyclerView.getContext(), 5.0f);
        rect.set(spacing, 0, spacing, 0);
    }
}
