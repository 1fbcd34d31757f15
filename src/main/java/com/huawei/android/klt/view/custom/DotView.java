/*
 * Paints a filled, anti-aliased circle in a fixed color, centred in the view's measured bounds.
 * The Paint is built once in the constructor and reused by every onDraw call.
 */
package com.huawei.android.klt.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class DotView extends View {
    public Paint paint;
    public int color;

    public DotView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }
    public final void initPaint(Context context) {
        // The color is parsed from its hex string once here instead of on every draw.
        color = Color.parseColor("#F36F64");
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int widthSize = getMeasuredWidth();
        int heightSize = getMeasuredHeight();
        // The diameter is the shorter side, so the circle fits inside the view. For example, 20x10
        // gives radius 5 centred at (10,5); integer division rounds down, so 9x9 gives radius 4 at
        // (4,4).
        int width = Math.min(widthSize, heightSize);
        int radius = width / 2;
        int x = widthSize / 2;
        int y = heightSize / 2;
        canvas.drawCircle(x, y, radius, paint);
    }
}
