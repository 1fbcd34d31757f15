/*
 * Draws a dashed vertical line down the horizontal center of the view, ending in a filled
 * downward-pointing triangle at the bottom edge. The constructor sets up two paints that share one
 * fixed color: a dashed stroke for the line and a solid fill for the arrow. onDraw rebuilds both
 * paths from the current measured size on every pass. The arrow's height equals the view width, so
 * the view must be taller than it is wide for any line to show above the arrow.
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
 * 带倒三角形的竖线
 */
public class LineArrowView extends View {
    public int strokeWidth;
    public int color;
    public Paint strokePaint;
    public Paint fillPaint;
    public float dashOn;
    public float dashOff;
    public Path linePath;
    public Path arrowPath;

    public LineArrowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineArrowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stroke width and dash lengths are converted from dp to pixels once, here, from 0.5dp,
        // 4dp on and 2dp off.
        strokeWidth = DensityUtils.dp2px(context, 0.5f);
        color = Color.parseColor("#FA6400");
        dashOn = DensityUtils.dp2px(context, 4);
        dashOff = DensityUtils.dp2px(context, 2);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(color);
        // The interval array alternates drawn and gap lengths, and phase 0 starts the line with a
        // drawn segment at the top.
        strokePaint.setPathEffect(new DashPathEffect(new float[]{dashOn, dashOff}, 0));

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(color);
        linePath = new Path();
        arrowPath = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        linePath.reset();
        // Integer halving puts the line at the center column; odd widths round down, so a 9px-wide
        // view draws at x=4.
        linePath.moveTo(width / 2, 0);
        linePath.lineTo(width / 2, height);
        canvas.drawPath(linePath, strokePaint);

        arrowPath.reset();
        // The triangle spans the full width, and its top edge sits width pixels above the bottom.
        // For example, width 20 and height 100 give corners (0,80) and (20,80) with the apex at
        // (10,100).
        arrowPath.moveTo(0, height - width);
        arrowPath.lineTo(width, height - width);
        arrowPath.lineTo(width / 2, height);
        arrowPath.close();
        canvas.drawPath(arrowPath, fillPaint);
    }

}
