/*
 * Fills a triangle that spans the whole view, pointing down by default or up when direction is 1,
 * in a color taken from XML or a setter. readAttributes runs before the paint is created. onDraw
 * copies the color field into the paint on every pass, so setColor and setDirection only store the
 * value and call invalidate to schedule a redraw.
 */
package com.huawei.android.klt.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.android.klt.core.log.LogTool;

import app.ui.ids.HostStyleable;

/**
 * 三角形视图
 */
public class TriangleView extends View {

    public Path path = new Path();
    public Paint paint;
    public int color;
    public int direction;

    public TriangleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TriangleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context, attrs);
    }

    public final void initPaint(Context context, AttributeSet attrs) {
        readAttributes(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = null;
        try {
            typedArray = context.obtainStyledAttributes(attrs, HostStyleable.HostTriangleView);
            // Direction defaults to 0, which draws downward. If reading throws before the color is
            // read, both fields keep Java's default of 0, and color 0 is fully transparent.
            direction = typedArray.getInt(HostStyleable.HostTriangleView_host_tv_direction, 0);
            color = typedArray.getColor(HostStyleable.HostTriangleView_host_tv_color, Color.parseColor("#999999"));
        } catch (Exception e) {
            LogTool.i("TriangleView", e.getMessage());
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        path.reset();
        // Only 1 points the triangle up; any other value draws it downward. With width 20 and
        // height 10, up gives apex (10,0) and base (20,10) to (0,10), while down gives (0,0),
        // (20,0) and (10,10).
        if (direction == 1) {
            path.moveTo(width / 2, 0);
            path.lineTo(width, height);
            path.lineTo(0, height);
        } else {
            path.moveTo(0, 0);
            path.lineTo(width, 0);
            path.lineTo(width / 2, height);
        }
        path.close();
        // Applying the color at draw time lets setColor change only the field and still take
        // effect on the next redraw.
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setDirection(int direction) {
        this.direction = direction;
        invalidate();
    }
}
