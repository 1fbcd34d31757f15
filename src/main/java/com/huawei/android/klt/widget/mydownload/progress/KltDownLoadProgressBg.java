/*
 * Custom view that paints a brand-colored bar from the left edge over a fraction of its width, on
 * a white background, with the fraction set by setProgress.
 */
package com.huawei.android.klt.widget.mydownload.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ColorResources;

/**
 * 自定义进度条
 *
 */
public class KltDownLoadProgressBg extends View {
    public float progress = 0;

    public Paint paint;


    public KltDownLoadProgressBg(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.setBackgroundColor(Color.WHITE);
        paint.setColor(getContext().getResources().getColor(ColorResources.host_edx_brand_primary_base));
        // The bar width is the view width scaled by progress; for example 0.45 of 200 px draws 90
        // px.
        canvas.drawRect(0, 0, getWidth() * progress, getHeight(), paint);
    }

    /**
     * 设置进度
     *
     * @param value 进度（0-100）
     */
    public void setProgress(int value) {
        // Values are clamped to 0..100 and stored as a 0..1 fraction, and invalidate schedules
        // onDraw to repaint.
        if (value <= 0) {
            progress = 0;
        } else if (value >= 100) {
            progress = 1;
        } else {
            progress = value / (float) 100;
        }

        invalidate();
    }

    /**
     * 初始化画笔
     */
    public final void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }
}
