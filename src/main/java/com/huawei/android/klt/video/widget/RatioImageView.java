/*
 * An ImageView whose height can follow its width. A ratio is taken from the Video_RatioImageView
 * attribute in the constructor or from setRatio, and onMeasure turns width times ratio into an
 * exact height spec. A ratio of 0 keeps normal ImageView measuring.
 */
package com.huawei.android.klt.video.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import lib.shared.app.common.res.StyleableIds;

/**
 * 可以依据宽高比固定图片高度
 */
@SuppressLint("AppCompatCustomView")
public class RatioImageView extends ImageView {

    public float ratio = 0f;

    public RatioImageView(Context context, @Nullable AttributeSet attrs) {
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
        // The size is read whatever the spec mode, so an UNSPECIFIED width spec with size 0 yields
        // a height of 0.
        int width = MeasureSpec.getSize(widthMeasureSpec);

        if (ratio != 0f) {
            // 宽高比固定
            int height = (int) (width * ratio);
            // Example: width 720 with ratio 1.5 gives a height of exactly 1080 px.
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
