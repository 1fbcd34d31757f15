/*
 * Spaces RecyclerView items apart horizontally: every item gets 5 dp, converted to pixels for the
 * parent's density, on its left and right and nothing above or below, so neighbouring items sit 10
 * dp apart.
 */
package com.huawei.android.klt.video.widget.imagepicker.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtils;

public class VideoGallerySpaceItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
        @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int margin = DensityUtils.dp2px(parent.getContext(), 5.0f);
        outRect.set(margin, 0, margin, 0);
    }
}
