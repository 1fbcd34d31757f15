/*
 * Draws a filled isosceles triangle spanning the view's whole measured area. The constructor reads
 * a color and a mode from XML attributes and creates the paint and path. onMeasure sizes the view
 * from its measure specs with defaults of 48 by 24 and saves the result as the triangle's size,
 * and onDraw rebuilds the path from that size. Mode 0 points the apex down, any other mode points
 * it up, and the setters repaint without remeasuring.
 */
package com.huawei.android.klt.compre.knowledgehelper.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.host.res.ColorRes2;
import app.klt.common.base.widget.StyleableIds;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class VideoShareTriangleView extends View {
    public int color;
    public int mode;
    public Paint paint;
    public Path path;
    /**
     * Both sizes stay 0 until the first measure pass, so a draw before that produces an empty
     * triangle.
     */
    public int triangleWidth = 0;
    public int triangleHeight = 0;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ShapeMode {}

    public VideoShareTriangleView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The path is reset here, so each draw builds a single closed triangle.
     */
    public final void drawTriangle(Canvas canvas) {
        this.path.reset();
        if (this.mode == 0) {
            // For a 48 by 24 view, mode 0 gives the points (0,0), (48,0) and (24,24): a flat top
            // edge with the apex at bottom centre.
            this.path.moveTo(0.0f, 0.0f);
            this.path.lineTo(this.triangleWidth, 0.0f);
            this.path.lineTo(this.triangleWidth / 2.0f, this.triangleHeight);
        } else {
            // Any non-zero mode, at the same size, gives (24,0), (0,24) and (48,24): the apex at
            // top centre and a flat bottom edge.
            this.path.moveTo(this.triangleWidth / 2.0f, 0.0f);
            this.path.lineTo(0.0f, this.triangleHeight);
            this.path.lineTo(this.triangleWidth, this.triangleHeight);
        }
        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }

    public final void initFromAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableIds.ShareTriangleView);
        // Without a tlv_color attribute the color falls back to the host_light_color resource;
        // tlv_mode defaults to 0, the downward triangle.
        this.color = typedArray.getColor(StyleableIds.ShareTriangleView_tlv_color, context.getResources().getColor(ColorRes2.host_light_color));
        this.mode = typedArray.getInt(StyleableIds.ShareTriangleView_tlv_mode, 0);
        typedArray.recycle();
        this.paint = new Paint();
        this.paint.setColor(this.color);
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        this.path = new Path();
    }

    // AT_MOST caps the default at the spec size, UNSPECIFIED keeps the default, EXACTLY uses the spec size
    public final int measureDimension(int measureSpec, int defaultSize) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        // For example, AT_MOST 30 with a default of 48 gives 30.
        return mode != View.MeasureSpec.AT_MOST ? (mode == View.MeasureSpec.UNSPECIFIED ? defaultSize : (mode != View.MeasureSpec.EXACTLY ? 0 : size)) : Math.min(size, defaultSize);
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTriangle(canvas);
    }

    @Override // android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The base call's measured size is replaced by the setMeasuredDimension call below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.triangleWidth = measureDimension(widthMeasureSpec, 48);
        this.triangleHeight = measureDimension(heightMeasureSpec, 24);
        setMeasuredDimension(this.triangleWidth, this.triangleHeight);
    }

    public void setColor(int color) {
        this.color = color;
        // The paint must be updated too, since drawing reads the paint rather than the color
        // field.
        this.paint.setColor(color);
        invalidate();
    }

    public void setMode(@ShapeMode int mode) {
        this.mode = mode;
        // Only a redraw is needed, because the mode changes the vertices but not the size.
        invalidate();
    }

    public VideoShareTriangleView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Must run before any draw, as paint and path are created there.
        initFromAttributes(context, attributeSet);
    }
}
