/*
 * Draws a full-width bar with rounded ends, centred vertically, whose color depends on a checked
 * flag. setChecked stores the flag and triggers a redraw, and onDraw picks one of two fixed colors
 * from it each time.
 */
package com.huawei.android.klt.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import knowledge.helper.DimensionHelper;

public class GuideView extends View {

    public Paint paint;
    public int uncheckedColor;
    public int checkedColor;
    public int radius;
    public boolean checked;

    public GuideView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        uncheckedColor = Color.parseColor("#1A333333");
        checkedColor = Color.parseColor("#1672F6");
        // 3dp is converted to pixels once. This value is both half the bar's height and its corner
        // radius, which makes the ends fully round.
        radius = DimensionHelper.dpToPx(3.0F);
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int widthSize = getMeasuredWidth();
        int heightSize = getMeasuredHeight();
        // Centres the bar vertically. For example, a 20px-high view with radius 6 gives top
        // (20-12)/2 = 4, so the bar runs from 4 to 16.
        int top = (heightSize - (radius * 2)) / 2;
        paint.setColor(checked ? checkedColor : uncheckedColor);
        canvas.drawRoundRect(0, top, widthSize, top + radius * 2, radius, radius, paint);
    }

    public void setChecked(boolean isChecked) {
        checked = isChecked;
        // invalidate schedules onDraw so that the new color appears.
        invalidate();
    }
}
