/*
 * NestedScrollView that inflates the shadow-with-footer layout into itself during construction. It
 * then turns off padding clipping and adds top padding, so the scrolled content starts below a gap
 * but can move up into it.
 */
package com.huawei.android.klt.home.index.ui.home.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.common.lib.base.R;
import app.util.DensityUtils;

public class HomeShadowLayout extends NestedScrollView {
    public int shadowMargin = 10;

    public HomeShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    /**
     * Converts density-independent pixels to pixels for this view's context through DensityUtils.
     */
    public final int dpToPx(float dp) {
        return DensityUtils.dpToPx(getContext(), dp);
    }

    public final void initLayout() {
        // Because this view is passed as the parent, inflate attaches the layout to it and returns
        // this view, so the cast and the settings below apply to this view.
        NestedScrollView scrollView =
            (NestedScrollView) inflate(getContext(), R.layout.home_shadow_with_footter_layout,
                this);
        // With clipping off, children keep drawing inside the top padding while scrolling instead
        // of being cut at its edge.
        scrollView.setClipToPadding(false);

        // 设置上半部分的边距为 16dp
        scrollView.setPaddingRelative(0, dpToPx(16), 0, 0); // 上边距为 16dp
    }
}
