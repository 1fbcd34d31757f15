/*
 * Text view whose text color shows download progress. setProgress uses brand-colored text at 0 or
 * less and white text at 100 or more. In between it sets a horizontal gradient shader on the text
 * paint with a hard edge at the progress point. Text stored by setTextContent only appears on the
 * next setProgress call, because that is what calls setText.
 */
package com.huawei.android.klt.widget.mydownload.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import unnamed.ColorResources;

/**
 * 下载进度条
 *
 */
public class KltDownloadProgress extends AppCompatTextView {
    public String text;
    public int screenWidth;


    public KltDownloadProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScreenWidth();
    }

    /**
     * 设置进度
     *
     * @param value 进度（0-100）
     */
    public void setProgress(int value) {
        Paint paint = this.getPaint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        int color = ContextCompat.getColor(this.getContext(), ColorResources.host_edx_brand_primary_base);

        if (value <= 0) {
            paint.setShader(null);
            paint.setColor(color);
            this.setTextColor(color);
            this.setText(text);
        } else if (value >= 100) {
            paint.setShader(null);
            paint.setColor(Color.WHITE);
            this.setTextColor(Color.WHITE);
            this.setText(text);
        } else {
            float progress = value / (float) 100;

            int backColor = Color.WHITE;
            int width = this.getWidth();
            // Before layout the width is 0, so the screen width is used to place the gradient
            // edge.
            if (width == 0) {
                width = screenWidth;
            }

            // 渐变色
            LinearGradient mLinearGradient = new LinearGradient(0, 0, width, 0,
                    new int[]{backColor, backColor, color, color},
                    new float[]{0, progress, progress, 1}, Shader.TileMode.MIRROR);
            // The repeated stops at progress make a hard edge. With value 30 and width 200 px,
            // text left of 60 px is white and the rest is brand-colored; the shader overrides the
            // text color.
            paint.setShader(mLinearGradient);
            this.setText(text);
        }

        // Requests a redraw 50 ms later so the new paint settings take effect.
        this.postInvalidateDelayed(50);
    }

    /**
     * 设置文本内容
     *
     * @param text 文本
     */
    public void setTextContent(String text) {
        this.text = text;
        invalidate();
    }

    /**
     * 初始化屏幕宽度
     */
    public final void initScreenWidth() {
        screenWidth = getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
