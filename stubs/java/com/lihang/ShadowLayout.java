package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * Stand-in for the ShadowLayout library (com.lihang:ShadowLayout), which is not served: a FrameLayout that draws
 * a rounded background with a soft shadow around its children. Only the members the app calls, plus the shadow
 * parameters they act on.
 */
public class ShadowLayout extends FrameLayout {
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int shadowColor = Color.parseColor("#2a000000");
    private int layoutBackground = Color.WHITE;
    private float cornerRadius;
    private float shadowLimit;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * XML attributes are ignored, so the corner radius, shadow size and padding always start from
     * these fixed values, whereas the library reads them from the layout's attributes.
     */
    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        shadowLimit = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        int pad = (int) shadowLimit;
        setPadding(pad, pad, pad, pad);
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        invalidate();
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public void setCornerRadius(int radius) {
        cornerRadius = radius;
        invalidate();
    }

    public void setLayoutBackground(int color) {
        layoutBackground = color;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        rect.set(shadowLimit, shadowLimit, getWidth() - shadowLimit, getHeight() - shadowLimit);
        shadowPaint.setColor(layoutBackground);
        shadowPaint.setShadowLayer(shadowLimit, 0, 0, shadowColor);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, shadowPaint);
        super.dispatchDraw(canvas);
    }
}
