/*
 * Holds fill colors, corner radius, stroke and shadow settings in public fields and turns them
 * into a GradientShadowDrawable, which reads this same builder when its bounds change and when it
 * draws. The drawable insets its rounded rectangle by the shadow radius on every side and fills it
 * with a horizontal gradient, a single color or nothing. It adds a centered shadow layer when the
 * radius is positive and draws the stroke inside the fill edge. applyTo puts a new drawable on a
 * view and, for a shadow, gives that view a software layer.
 */
package com.huawei.android.klt.widget.gradient;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 渐变背景构建器：左右渐变（一个颜色即纯色）、圆角、描边和外阴影，生成背景后设置到控件上。
 * 有阴影时控件需留出阴影半径的内边距，背景在其内侧绘制。
 */
public class GradientBuilder {
    /**
     * Fill colors from left to right; setColors never stores null, and an empty array means a
     * transparent fill.
     */
    public int[] colors = new int[0];
    public float cornerRadius;
    public int strokeColor;
    public float strokeWidth;
    public int shadowColor;
    /**
     * Shadow blur in pixels and the shape's inset from the drawable bounds, so the shadow has
     * room.
     */
    public float shadowRadius;

    /**
     * Same as getInstance; every call gives a fresh builder.
     */
    public static GradientBuilder create() {
        return new GradientBuilder();
    }

    /**
     * 每次返回新的构建器
     */
    public static GradientBuilder getInstance() {
        return new GradientBuilder();
    }

    public GradientBuilder setColors(int[] colors) {
        // The array is stored, not copied, so later edits to it show at the next bounds change.
        this.colors = colors == null ? new int[0] : colors;
        return this;
    }

    public GradientBuilder colors(int[] colors) {
        return setColors(colors);
    }

    public GradientBuilder setCornerRadius(float radius) {
        this.cornerRadius = radius;
        return this;
    }

    public GradientBuilder radius(float radius) {
        return setCornerRadius(radius);
    }

    public GradientBuilder setStrokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public GradientBuilder setStrokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

    public GradientBuilder setShadowColor(int color) {
        this.shadowColor = color;
        return this;
    }

    public GradientBuilder shadowColor(int color) {
        return setShadowColor(color);
    }

    public GradientBuilder setShadowRadius(float radius) {
        this.shadowRadius = radius;
        return this;
    }

    public GradientBuilder shadowRadius(float radius) {
        return setShadowRadius(radius);
    }

    public Drawable build() {
        // The drawable keeps this builder, so setter calls after build affect it at its next
        // bounds change or draw.
        return new GradientShadowDrawable(this);
    }

    /**
     * 设置为控件背景；有阴影时关闭该控件的硬件加速绘制以显示阴影
     */
    public void applyTo(View view) {
        if (view == null) {
            return;
        }
        if (shadowRadius > 0) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        view.setBackground(build());
    }

    public void into(View view) {
        applyTo(view);
    }

    /**
     * 按构建参数绘制的背景
     */
    public static class GradientShadowDrawable extends Drawable {
        /**
         * The builder itself, not a snapshot of its values.
         */
        public final GradientBuilder params;
        public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final RectF rect = new RectF();

        public GradientShadowDrawable(GradientBuilder params) {
            this.params = params;
            strokePaint.setStyle(Paint.Style.STROKE);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            // E.g. bounds 0,0 to 100,40 with radius 6 give a rect of 6,6 to 94,34.
            float inset = params.shadowRadius;
            rect.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
            int[] colors = params.colors;
            if (colors.length >= 2) {
                // The gradient spans the inset rect, with colors spread evenly because the
                // positions are null; CLAMP extends the end colors past it. It is built here
                // because it depends on the rect's edges.
                fillPaint.setShader(new LinearGradient(rect.left, 0, rect.right, 0, colors, null, Shader.TileMode.CLAMP));
            } else {
                fillPaint.setShader(null);
                // A single color fills solid; no colors gives color 0, which is transparent.
                fillPaint.setColor(colors.length == 1 ? colors[0] : 0);
            }
            if (params.shadowRadius > 0) {
                // Zero offsets center the shadow, so the equal inset leaves the same room on every
                // side.
                fillPaint.setShadowLayer(params.shadowRadius, 0, 0, params.shadowColor);
            } else {
                fillPaint.clearShadowLayer();
            }
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            // Uses the rect from the last onBoundsChange; before any bounds are set it is empty.
            canvas.drawRoundRect(rect, params.cornerRadius, params.cornerRadius, fillPaint);
            if (params.strokeWidth > 0) {
                strokePaint.setColor(params.strokeColor);
                strokePaint.setStrokeWidth(params.strokeWidth);
                // A stroke is centered on its path, so shrinking by half the width keeps it inside
                // the fill edge; e.g. width 2 insets by 1.
                float half = params.strokeWidth / 2f;
                RectF strokeRect = new RectF(rect.left + half, rect.top + half, rect.right - half, rect.bottom - half);
                canvas.drawRoundRect(strokeRect, params.cornerRadius, params.cornerRadius, strokePaint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            fillPaint.setAlpha(alpha);
            strokePaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            // Only the fill takes the filter; the stroke keeps its color.
            fillPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Always reported as translucent, since corners, shadow and colors can let what lies
            // behind show through.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
