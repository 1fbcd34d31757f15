/*
 * Draws a soft drop shadow under a rounded background that is sized to this layout's content. On
 * construction the styled attributes give the fill colour, corner radius, shadow colour, offsets
 * and blur. Padding is then reserved on the side the shadow falls, and a ShapeTextView is inserted
 * at child index 0 as the visible rounded background. On each draw, onDraw copies the measured
 * size of child 1 (the content) into the shape's layout params. It then paints a transparent
 * rounded rect with a shadow layer over the shape's current bounds. Blur, offsets, shadow colour
 * and radius are re-read on every draw, so their setters take effect after invalidate.
 */
package com.huawei.android.klt.home.index.ui.home.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.base.main.core.home.StyleableIds;

public class ShadowGroupView extends FrameLayout {
    /**
     * Reused on every draw to hold the shape view's edges, so onDraw allocates no rectangle.
     */
    public RectF boundsRect;
    public Paint fillPaint;
    public int fillColor;
    public float roundRadius;
    public Paint shadowPaint;
    public int shadowColor;
    public float shadowOffsetX;
    public float shadowOffsetY;
    public float shadowBlur;
    /**
     * Created by addShapeView and kept at child index 0. onDraw treats child 1 as the content that
     * this shape must match.
     */
    public ShapeTextView shapeView;

    public ShadowGroupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.boundsRect = new RectF();
        initAttributes(context, attrs);
    }

    /**
     * Must run after fillColor and roundRadius are read, because it copies them once. The int cast
     * truncates the radius, so 12.7f becomes a 12 px corner.
     */
    public final void addShapeView() {
        this.shapeView = new ShapeTextView(getContext());
        this.shapeView.setFillAndPressedColor(this.fillColor, false);
        this.shapeView.setCornerRadius((int) this.roundRadius);
        // Index 0 keeps the shape behind any content child. MATCH_PARENT is the starting size, and
        // onDraw later overwrites it with child 1's measured size.
        addView(this.shapeView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Each attribute defaults to 0 when absent. That gives a transparent colour, square corners
     * and no offset or blur, and therefore no reserved padding.
     */
    public final void initAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.ShadowGroupView);
        this.fillColor = ta.getColor(StyleableIds.ShadowGroupView_sgv_fill_color, 0);
        this.shadowColor = ta.getColor(StyleableIds.ShadowGroupView_sgv_shadow_color, 0);
        this.roundRadius = ta.getDimension(StyleableIds.ShadowGroupView_sgv_round_radius, 0.0f);
        this.shadowOffsetX = ta.getDimension(StyleableIds.ShadowGroupView_sgv_shadow_offset_x, 0.0f);
        this.shadowOffsetY = ta.getDimension(StyleableIds.ShadowGroupView_sgv_shadow_offset_y, 0.0f);
        this.shadowBlur = ta.getDimension(StyleableIds.ShadowGroupView_sgv_shadow_blur, 0.0f);
        // Returns the TypedArray to the system. Every value is read into fields before this,
        // because the array must not be used afterwards.
        ta.recycle();
        // Paint.setShadowLayer on shapes only renders in software, so hardware acceleration would
        // draw no shadow.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // A ViewGroup skips onDraw by default. Without this call the shadow would never be
        // painted.
        setWillNotDraw(false);
        // Reserve padding on the side the shadow is cast towards.
        float offsetX = this.shadowOffsetX;
        int top = 0;
        int left = 0;
        int right = 0;
        int bottom = 0;
        // Worked example: offsetX = 4 and blur = 8.6 gives right padding 8 and left padding 0.
        // offsetX = -4 gives left padding 8. offsetX = 0 reserves no horizontal padding even when
        // blur is non-zero.
        if (offsetX > 0.0f) {
            left = 0;
            right = (int) this.shadowBlur;
        } else if (offsetX < 0.0f) {
            left = (int) this.shadowBlur;
        }
        float offsetY = this.shadowOffsetY;
        if (offsetY > 0.0f) {
            top = 0;
            bottom = (int) this.shadowBlur;
        } else if (offsetY < 0.0f) {
            top = (int) this.shadowBlur;
        }
        setPadding(left, top, right, bottom);
        addShapeView();
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.shadowPaint = new Paint();
        // The paint colour is transparent, so only the shadow layer becomes visible. DST_ATOP
        // keeps the shadow where the canvas is already drawn and lays it under later drawing.
        this.shadowPaint.setColor(Color.TRANSPARENT);
        this.shadowPaint.setAntiAlias(true);
        this.shadowPaint.setShadowLayer(this.shadowBlur, this.shadowOffsetX, this.shadowOffsetY, this.shadowColor);
        this.shadowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
    }

    public int getFillColor() {
        return this.fillColor;
    }

    public float getRoundRadius() {
        return this.roundRadius;
    }

    public float getShadowBlur() {
        return this.shadowBlur;
    }

    public int getShadowColor() {
        return this.shadowColor;
    }

    public float getShadowOffsetX() {
        return this.shadowOffsetX;
    }

    public float getShadowOffsetY() {
        return this.shadowOffsetY;
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        // With no content child (only the shape at index 0), there is nothing to size against, so
        // no shadow is drawn.
        if (getChildCount() <= 1) {
            return;
        }
        // Changing width and height on the params object does not trigger layout by itself. The
        // new size applies at the next layout pass, so the bounds read below come from the last
        // completed layout.
        ViewGroup.LayoutParams layoutParams = this.shapeView.getLayoutParams();
        layoutParams.width = getChildAt(1).getMeasuredWidth();
        layoutParams.height = getChildAt(1).getMeasuredHeight();
        this.boundsRect.left = this.shapeView.getLeft();
        this.boundsRect.right = this.shapeView.getRight();
        this.boundsRect.top = this.shapeView.getTop();
        this.boundsRect.bottom = this.shapeView.getBottom();
        // Colour and shadow layer are applied again on every draw, so changes made through the
        // shadow setters show up after invalidate.
        this.shadowPaint.setColor(Color.TRANSPARENT);
        this.shadowPaint.setShadowLayer(this.shadowBlur, this.shadowOffsetX, this.shadowOffsetY, this.shadowColor);
        // onDraw runs before the children are drawn, so the shape and the content paint over this
        // shadow wherever they overlap it.
        canvas.drawRoundRect(this.boundsRect, this.roundRadius, this.roundRadius, this.shadowPaint);
    }

    @Override // android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        invalidate();
    }

    /**
     * The new radius is used for the shadow's rect on the next draw.
     */
    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public void setShadowBlur(float shadowBlur) {
        this.shadowBlur = shadowBlur;
        invalidate();
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        invalidate();
    }

    public void setShadowOffsetX(float shadowOffsetX) {
        this.shadowOffsetX = shadowOffsetX;
        invalidate();
    }

    public void setShadowOffsetY(float shadowOffsetY) {
        this.shadowOffsetY = shadowOffsetY;
        invalidate();
    }
}
