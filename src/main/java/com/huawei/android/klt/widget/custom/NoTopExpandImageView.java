/*
 * Image view that measures itself to the drawable's aspect ratio by enlarging one dimension beyond
 * the given size. The view is stretched with FIT_XY to the computed exact size, so the image fills
 * it without distortion. Example: a 100x50 drawable given 300x100 becomes 300x150, and the same
 * drawable given 300x200 becomes 400x200.
 */
package com.huawei.android.klt.widget.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import org.jetbrains.annotations.NotNull;

public class NoTopExpandImageView extends AppCompatImageView {
    public NoTopExpandImageView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public NoTopExpandImageView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // FIT_XY stretches the drawable to the bounds, which onMeasure keeps at the drawable's
        // ratio.
        setScaleType(ImageView.ScaleType.FIT_XY);
    }

    // Grows one side so that the drawable covers the given size at its own aspect ratio
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            int minimumWidth = drawable.getMinimumWidth();
            int minimumHeight = drawable.getMinimumHeight();
            // Without an intrinsic size there is no aspect ratio to keep
            if (minimumWidth > 0 && minimumHeight > 0) {
                // Sizes are taken regardless of spec mode, so an UNSPECIFIED spec contributes its
                // size value as well.
                int width = View.MeasureSpec.getSize(widthMeasureSpec);
                int height = View.MeasureSpec.getSize(heightMeasureSpec);
                // Cross-multiplying compares the ratios without division: 100x50 in 300x100 gives
                // 10000 against 15000.
                int widthTimesHeight = minimumWidth * height;
                int heightTimesWidth = width * minimumHeight;
                if (widthTimesHeight < heightTimesWidth) {
                    // Height grows to width*h/w, keeping the full width.
                    heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(heightTimesWidth / minimumWidth, View.MeasureSpec.EXACTLY);
                    widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
                } else {
                    // With 300x200, 20000 is not less than 15000, so height stays 200 and width
                    // becomes 20000 / 50 = 400.
                    heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
                    widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(widthTimesHeight / minimumHeight, View.MeasureSpec.EXACTLY);
                }
            }
        }
        // With no drawable or no intrinsic size, the original specs pass through unchanged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
