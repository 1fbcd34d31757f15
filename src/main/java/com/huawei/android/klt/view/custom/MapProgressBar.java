/*
 * Adds a 1dp outline with rounded ends around the normal progress bar drawing. onDraw lets
 * ProgressBar draw first, then strokes a rounded rectangle over the whole measured area. The
 * corner radius is half the height, so both ends form semicircles.
 */
package com.huawei.android.klt.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import app.util.DensityUtils;

public class MapProgressBar extends ProgressBar {
    public Paint paint;
    public MapProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public MapProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtils.dp2px(context, 1));
        paint.setColor(Color.parseColor("#41B3CC"));
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Radius uses integer halving, so height 9 gives radius 4. The stroke is centered on the
        // view's outer bounds, so it straddles the edges.
        canvas.drawRoundRect(0, 0, width, height, height / 2, height / 2, paint);
    }
}
