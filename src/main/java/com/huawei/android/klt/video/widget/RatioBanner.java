/*
 * A Banner whose height can be fixed from its width: a height-to-width ratio, read from the
 * Video_RatioImageView styled attribute or set through setRatio, is multiplied by the measured
 * width in onMeasure. A ratio of 0, the default, leaves measuring to Banner unchanged.
 */
package com.huawei.android.klt.video.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.shared.app.common.res.StyleableIds;

import com.huawei.android.klt.widget.banner.Banner;

/**
 * 可以依据宽高比固定图片高度
 */
public class RatioBanner extends Banner {

    /**
     * Height divided by width; 0 means the height is not fixed.
     */
    public float ratio = 0f;


    public RatioBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.Video_RatioImageView);
        ratio = ta.getFloat(StyleableIds.Video_RatioImageView_video_ratio, 0f);
        ta.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);

        if (ratio != 0f) {
            // 宽高比固定
            int height = (int) (width * ratio);
            // Example: width 1080 with ratio 0.5625 gives 607.5, and the int cast truncates it to
            // 607. The width spec is passed on unchanged, and only the height is forced as
            // EXACTLY.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
    /**
     * 设置ration
     *
     * @param ration 高宽比率
     */
    public void setRatio(float ration) {
        this.ratio = ration;
    }
}
