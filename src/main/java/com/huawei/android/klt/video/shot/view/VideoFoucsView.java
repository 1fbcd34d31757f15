/*
 * Draws a stroked square focus frame with a short tick pointing inward from the middle of each
 * edge. The view always measures itself as a square one third of the screen width, and onMeasure
 * fills the centre and radius fields that onDraw uses.
 */
package com.huawei.android.klt.video.shot.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.util.ScreenUtils;

/**
 * 对焦框控件
 */
public class VideoFoucsView extends View {
    public int centerX;
    public int centerY;
    public int radius;
    public Paint paint;
    public int size;

    public VideoFoucsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoFoucsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        size = ScreenUtils.getScreenWidth(context) / 3;
        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setColor(0xEE16AE16);
        paint.setStrokeWidth(4);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(centerX - radius, centerY - radius, centerX + radius, centerY + radius, paint);
        // Each tick is size/10 long, starting 2 px inside an edge; for a 360 px side it runs from
        // x=2 to x=36.
        canvas.drawLine(2, getHeight() / 2, size / 10, getHeight() / 2, paint);
        canvas.drawLine(getWidth() - 2, getHeight() / 2, getWidth() - size / 10, getHeight() / 2, paint);
        canvas.drawLine(getWidth() / 2, 2, getWidth() / 2, size / 10, paint);
        canvas.drawLine(getWidth() / 2, getHeight() - 2, getWidth() / 2, getHeight() - size / 10, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        centerX = (int) ((double) size / 2);
        centerY = (int) ((double) size / 2);
        // radius is 2 less than half the side so the 4 px stroke, centred on the path, stays
        // inside the view; for a side of 360 the square spans 2 to 358.
        radius = (int) ((double) size / 2) - 2;

        // The parent's measure specs are ignored.
        setMeasuredDimension(size, size);
    }
}
