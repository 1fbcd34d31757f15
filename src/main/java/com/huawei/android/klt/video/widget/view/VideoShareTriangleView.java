/*
 * Draws a filled, anti-aliased triangle spanning the view's measured box, with its tip at the
 * bottom when mode is STYLE_TOP and at the top otherwise. Colour and mode come from XML attributes
 * in initAttributes, and setColor or setMode change them later and ask for a redraw. onMeasure
 * stores the resolved size in width and height, which drawTriangle uses as the triangle's bounds,
 * so drawing depends on a prior measure pass.
 */
package com.huawei.android.klt.video.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import res.ColorRes;
import res.StyleableRes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class VideoShareTriangleView extends View {

    public Paint paint;
    public Path path;
    public int color;
    public int mode;
    /**
     * Written by onMeasure; until then both are 0 and the triangle has no area.
     */
    public int width = 0, height = 0;

    public VideoShareTriangleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoShareTriangleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public final void drawTriangle(Canvas canvas) {
        // Start from an empty path so an earlier shape is not drawn again
        path.reset();
        // With width 48 and height 24, STYLE_TOP gives corners (0,0), (48,0) and (24,24). Any
        // other mode puts the tip at (24,0) and the base along the bottom.
        if (mode == STYLE_TOP) {
            path.moveTo(0, 0);
            path.lineTo(width, 0);
            path.lineTo(width / 2f, height);
        } else {
            path.moveTo(width / 2f, 0);
            path.lineTo(0, height);
            path.lineTo(width, height);
        }

        path.close();
        canvas.drawPath(path, paint);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableRes.ShareTriangleView);
        // The colour falls back to the blue colour resource when the attribute is absent, and mode
        // falls back to STYLE_TOP.
        color = typedArray.getColor(StyleableRes.ShareTriangleView_tlv_color,
            context.getResources().getColor(ColorRes.video_0D94FF));
        mode = typedArray.getInt(StyleableRes.ShareTriangleView_tlv_mode, STYLE_TOP);
        typedArray.recycle();

        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        path = new Path();
    }

    /**
     * measureMode is a full MeasureSpec and size is the preferred size: AT_MOST 30 with size 48
     * gives 30, UNSPECIFIED gives 48, and EXACTLY ignores size.
     */
    public final int measureSize(int measureMode, int size) {
        int result;
        int mode = MeasureSpec.getMode(measureMode);
        int value = MeasureSpec.getSize(measureMode);
        switch (mode) {
            case MeasureSpec.EXACTLY:
                result = value;
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(value, size);
                break;
            case MeasureSpec.UNSPECIFIED:
                result = size;
                break;
            default:
                result = 0;
                break;
        }
        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTriangle(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The preferred box is 48 by 24 pixels, and the fields set here are the bounds
        // drawTriangle uses.
        width = measureSize(widthMeasureSpec, 48);
        height = measureSize(heightMeasureSpec, 24);
        setMeasuredDimension(width, height);
    }

    /**
     * 三角形颜色
     */
    public void setColor(int color) {
        this.color = color;
        paint.setColor(this.color);
        invalidate();
    }

    /**
     * 三角形方向
     */
    public void setMode(int mode) {
        // Only a redraw is needed, because drawTriangle rebuilds the path from mode on every call.
        this.mode = mode;
        invalidate();
    }

    public static final int STYLE_TOP = 0;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ShapeMode {
    }
}
