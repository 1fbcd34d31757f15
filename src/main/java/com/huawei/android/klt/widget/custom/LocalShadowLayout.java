/*
 * Paints one rounded rectangle behind its children, filled with layoutBackground and, unless
 * hidden, casting a blurred shadow of radius shadowLimit moved by the offsets. Attributes give the
 * first values, and the padding comes from the limit and offsets so the children and the rectangle
 * sit inside the room the shadow needs. dispatchDraw paints the rectangle before the children, so
 * it lies beneath them.
 */
package com.huawei.android.klt.widget.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.huawei.android.klt.widget.R;

/**
 * 阴影布局：在子控件外绘制圆角背景和阴影，阴影范围以内边距留出。
 */
public class LocalShadowLayout extends FrameLayout {
    /**
     * Reused on every draw; dispatchDraw sets its color and shadow layer each time.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();
    public int shadowColor;
    public int layoutBackground;
    public float cornerRadius;
    /**
     * Shadow blur radius in pixels and the base inset on every side; 0 or less draws no shadow.
     */
    public float shadowLimit;
    /**
     * Offsets come only from attributes; each one moves the shadow and widens the padding on the
     * side the shadow moves toward.
     */
    public float shadowOffsetX;
    public float shadowOffsetY;
    public boolean shadowHidden;

    public LocalShadowLayout(Context context) {
        this(context, null);
    }

    public LocalShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocalShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LocalShadowLayout);
        try {
            shadowColor = array.getColor(R.styleable.LocalShadowLayout_hl_shadowColor, Color.parseColor("#1a000000"));
            layoutBackground = array.getColor(R.styleable.LocalShadowLayout_hl_layoutBackground, Color.WHITE);
            // Dimensions come back in pixels; defaults are 8dp corners and a 4dp shadow, converted
            // through dp.
            cornerRadius = array.getDimension(R.styleable.LocalShadowLayout_hl_cornerRadius, dp(8));
            shadowLimit = array.getDimension(R.styleable.LocalShadowLayout_hl_shadowLimit, dp(4));
            shadowOffsetX = array.getDimension(R.styleable.LocalShadowLayout_hl_shadowOffsetX, 0);
            shadowOffsetY = array.getDimension(R.styleable.LocalShadowLayout_hl_shadowOffsetY, 0);
        } finally {
            array.recycle();
        }
        // 阴影需软件绘制；子控件在阴影范围内侧布局
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Called after the attributes are read, since the padding is derived from them.
        updatePadding();
    }

    private void updatePadding() {
        // Each side gets the limit plus the offset when the shadow moves that way; e.g. limit 4
        // and offsetY 2 give top 4 and bottom 6, with left and right 4. The int cast drops
        // fractions.
        int left = (int) (shadowLimit + Math.max(0, -shadowOffsetX));
        int right = (int) (shadowLimit + Math.max(0, shadowOffsetX));
        int top = (int) (shadowLimit + Math.max(0, -shadowOffsetY));
        int bottom = (int) (shadowLimit + Math.max(0, shadowOffsetY));
        setPadding(left, top, right, bottom);
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        invalidate();
    }

    public void setLayoutBackground(int color) {
        layoutBackground = color;
        invalidate();
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidate();
    }

    public void setShadowLimit(float limit) {
        shadowLimit = limit;
        // A new limit changes the padding, so the children are laid out again as well as redrawn.
        updatePadding();
        invalidate();
    }

    /**
     * 隐藏阴影时只绘制圆角背景，内边距不变
     */
    public void setShadowHidden(boolean hidden) {
        shadowHidden = hidden;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The padded inner area is recomputed on each draw, so size and padding changes need no
        // other bookkeeping.
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        paint.setColor(layoutBackground);
        // The paint keeps its last shadow layer, so a hidden shadow or a zero limit must clear it.
        if (shadowLimit > 0 && !shadowHidden) {
            paint.setShadowLayer(shadowLimit, shadowOffsetX, shadowOffsetY, shadowColor);
        } else {
            paint.clearShadowLayer();
        }
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        super.dispatchDraw(canvas);
    }

    /**
     * Converts dp to pixels with the current display density.
     */
    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
