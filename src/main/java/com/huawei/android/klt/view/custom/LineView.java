/*
 * Draws a single dashed vertical line through the horizontal center of the view, in a fixed light
 * color with a 0.5dp stroke and a 4dp on, 2dp off dash pattern. The paint and path are built once
 * in the constructor and reused, and onDraw only resets the path and redraws it from the current
 * measured size.
 */
package com.huawei.android.klt.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.util.DensityUtils;

/**
 * 直线
 */
public class LineView extends View {
    public int strokeWidth;
    public int color;
    public Paint strokePaint;
    public float dashOn;
    public float dashOff;
    public Path linePath;
    public LineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = DensityUtils.dp2px(context, 0.5f);
        color = Color.parseColor("#DDDDDD");
        dashOn = DensityUtils.dp2px(context, 4);
        dashOff = DensityUtils.dp2px(context, 2);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(color);
        // Phase 0 makes the pattern begin with a drawn dash at the top of the view.
        strokePaint.setPathEffect(new DashPathEffect(new float[]{dashOn, dashOff}, 0));
        linePath = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        linePath.reset();
        // Integer halving rounds down on odd widths, so a 7px-wide view draws its line at x=3.
        linePath.moveTo(width / 2, 0);
        linePath.lineTo(width / 2, height);
        canvas.drawPath(linePath, strokePaint);
    }
}
