/*
 * Draws optional thin vertical separator lines at the left and right edges of a text view, chosen
 * by two XML flags that both default to off. After AppCompatTextView draws the text, onDraw adds
 * each enabled line using one shared 0.5dp paint. Each line is inset 2dp from top and bottom, so
 * it never reaches the view's upper or lower edge.
 */
package com.huawei.android.klt.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.ids.HostStyleable;
import app.util.DensityUtils;

/**
 * 带分割线的TextView
 */
public class SimpleTextView extends AppCompatTextView {

    public Paint linePaint;
    public boolean leftLine;
    public boolean rightLine;
    public int lineInset;

    public SimpleTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, HostStyleable.HostSimpleTextView);
        leftLine = typedArray.getBoolean(HostStyleable.HostSimpleTextView_host_stv_left_line, false);
        rightLine = typedArray.getBoolean(HostStyleable.HostSimpleTextView_host_stv_right_line, false);
        typedArray.recycle();
        // This dp2px overload takes no Context. The value gives the gap kept at both the top and
        // bottom ends of each line.
        lineInset = DensityUtils.dp2px(2);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(DensityUtils.dp2px(0.5f));
        linePaint.setColor(Color.parseColor("#999999"));
    }

    public final void drawLeftLine(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // The x offset of 2 is in raw pixels, not dp. The line runs from lineInset to height minus
        // lineInset, so height 48 with an inset of 6 spans y 6 to 42.
        canvas.drawLine(2, lineInset, 2, height - lineInset, linePaint);
    }

    public final void drawRightLine(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Mirrors the left line from the right edge, so width 100 puts it at x=98.
        canvas.drawLine(width - 2, lineInset, width - 2, height - lineInset, linePaint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (leftLine) {
            drawLeftLine(canvas);
        }
        if (rightLine) {
            drawRightLine(canvas);
        }
    }
}
