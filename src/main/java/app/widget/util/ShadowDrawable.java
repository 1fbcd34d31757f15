/*
 * Draws a filled circle, rounded rectangle or rectangle with a blurred shadow behind it.
 * ShadowBuilder collects the shape, fill colors and shadow settings and builds the drawable, and
 * applyShadow installs one as a view's background. setBounds shrinks the shape inside the
 * drawable's bounds to leave room for the shadow radius and offsets. draw then paints the shadow
 * pass first and the fill pass over it, both on that inner rectangle.
 */
package app.widget.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

/**
 * Drawable that draws a shadow behind a filled shape.
 */
public class ShadowDrawable extends Drawable {
    public Paint shadowPaint;
    public Paint fillPaint;
    public int shadowRadius; // px
    public int shadowDx; // px
    public int shadowDy; // px
    /**
     * The inner shape rectangle computed by setBounds; draw reads it, so setBounds must have been
     * called before the first draw.
     */
    public RectF bounds;
    public int[] colors;
    public int cornerRadius; // px
    /**
     * One of ShadowBuilder.ROUND_RECT, CIRCLE or RECT; any other value is drawn as a plain
     * rectangle and inset like RECT in setBounds.
     */
    public int shape;
    /**
     * Bit mask of the ShadowBuilder values LEFT 1, RIGHT 2, TOP 4 and BOTTOM 8, used only by the
     * rectangle path of setBounds; the constructor overwrites the -1 start value.
     */
    public int sides = -1;

    public ShadowDrawable(int shape, int[] colors, int cornerRadius, int shadowColor, int shadowRadius,
        int shadowDx,
        int shadowDy, int sides) {
        this.shape = shape;
        this.colors = colors;
        this.cornerRadius = cornerRadius;
        this.shadowRadius = shadowRadius;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;
        this.sides = sides;
        shadowPaint = new Paint();
        // The shadow paint's own color is transparent, so only the shadow layer it casts shows;
        // the fill paint then covers the shape itself.
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        shadowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
    }

    /**
     * apply shadow
     *
     * @param target target
     * @param color fill color
     * @param shadowColor shadowColor
     * @param shadowRadius shadowRadius
     * @param sides sides that carry the shadow
     * @param dx dx
     * @param dy dy
     */
    public static void applyShadow(View target, int color, int shadowColor, int shadowRadius, int sides, int dx,
        int dy) {
        ShadowBuilder shadowBuilder = new ShadowBuilder();
        ShadowDrawable shadowDrawable = shadowBuilder
            .setColor2(color)
            .setShape(ShadowBuilder.RECT)
            .setShadowColor(shadowColor)
            .setShadowRadius(shadowRadius)
            .setSides(sides)
            .setShadowDx(dx)
            .setShadowDy(dy)
            .build();
        // Switches the view to a software layer so the paint's shadow layer on shapes is rendered,
        // then installs the drawable as the background.
        target.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(target, shadowDrawable);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (colors != null) {
            // A single color fills solidly; two or more build a horizontal gradient from the left
            // to the right edge of the inner bounds, rebuilt on every draw.
            if (colors.length == 1) {
                fillPaint.setColor(colors[0]);
            } else {
                fillPaint.setShader(new LinearGradient(bounds.left, bounds.height() / 2, bounds.right,
                    bounds.height() / 2, colors, null, Shader.TileMode.CLAMP));
            }
        }

        if (shape == ShadowBuilder.CIRCLE) {
            // The radius is half the shorter side, so a 100 by 60 inner rectangle gives a circle
            // of radius 30 at its center.
            canvas.drawCircle(bounds.centerX(), bounds.centerY(),
                Math.min(bounds.width(), bounds.height()) / 2,
                shadowPaint);
            canvas.drawCircle(bounds.centerX(), bounds.centerY(),
                Math.min(bounds.width(), bounds.height()) / 2, fillPaint);
        } else if (shape == ShadowBuilder.ROUND_RECT) {
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, shadowPaint);
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint);
        } else {
            canvas.drawRect(bounds.left, bounds.top, bounds.right, bounds.bottom, shadowPaint);
            canvas.drawRect(bounds.left, bounds.top, bounds.right, bounds.bottom, fillPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and color filter reach only the shadow paint; the fill paint keeps its own.
        shadowPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        shadowPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * set bounds
     *
     * @param left left
     * @param top top
     * @param right right
     * @param bottom bottom
     */
    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        if (shape == ShadowBuilder.CIRCLE || shape == ShadowBuilder.ROUND_RECT) {
            // Insets every edge by the shadow radius, then shifts against the offset. Example:
            // radius 18, dx 0, dy 6 and bounds 0,0,100,100 give the inner rectangle 18,12,82,76.
            bounds = new RectF(left + shadowRadius - shadowDx, top + shadowRadius - shadowDy,
                right - shadowRadius - shadowDx, bottom - shadowRadius - shadowDy);
        } else {
            // (sides | LEFT) == sides holds when the LEFT bit is set. Only marked sides are inset
            // by the radius, while dx and dy shift every edge. Example: sides 5 (LEFT and TOP),
            // radius 18, no offset and bounds 0,0,100,50 give 18,18,100,50.
            if ((sides | ShadowBuilder.LEFT) == sides) {
                left += shadowRadius;
            }
            left -= shadowDx;

            if ((sides | ShadowBuilder.TOP) == sides) {
                top += shadowRadius;
            }
            top -= shadowDy;

            if ((sides | ShadowBuilder.RIGHT) == sides) {
                right -= shadowRadius;
            }
            right -= shadowDx;

            if ((sides | ShadowBuilder.BOTTOM) == sides) {
                bottom -= shadowRadius;
            }
            bottom -= shadowDy;

            bounds = new RectF(left, top, right, bottom);
        }
    }

    /**
     * A Builder to build {@link ShadowDrawable}
     */
    public static class ShadowBuilder {
        /**
         * The side bits are private, so callers of setSides pass the raw values 1, 2, 4 and 8
         * combined with OR.
         */
        private static final int LEFT = 1;
        private static final int RIGHT = 2;
        private static final int TOP = 4;
        private static final int BOTTOM = 8;

        public static final int ROUND_RECT = 1;
        public static final int CIRCLE = 2;
        public static final int RECT = 3;

        public int cornerRadius = 12; // px
        public int shadowColor = Color.parseColor("#4d000000");
        public int shadowRadius = 18; // px
        public int shadowDx = 0; // px
        public int shadowDy = 0; // px
        public int sides;
        public int shape = ROUND_RECT;
        /**
         * The built drawable keeps this same array, so a setColor2 call after build also changes
         * that drawable's fill.
         */
        public int[] colors = new int[1];

        public ShadowBuilder() {
            colors[0] = Color.TRANSPARENT; // as default
        }

        /**
         * build
         *
         * @return ShadowDrawable
         */
        public ShadowDrawable build() {
            return new ShadowDrawable(shape, colors, cornerRadius, shadowColor, shadowRadius, shadowDx, shadowDy,
                sides);
        }

        /**
         * set fill color
         *
         * @param colors color
         * @return ShadowBuilder
         */
        public ShadowBuilder setColor2(int colors) {
            this.colors[0] = colors;
            return this;
        }

        /**
         * set shadow dx
         *
         * @param dx dx
         * @return ShadowBuilder
         */
        public ShadowBuilder setShadowDx(int dx) {
            this.shadowDx = dx;
            return this;
        }

        /**
         * set shadow dy
         *
         * @param dy dy
         * @return ShadowBuilder
         */
        public ShadowBuilder setShadowDy(int dy) {
            this.shadowDy = dy;
            return this;
        }

        /**
         * set sides
         *
         * @param sides sides
         * @return ShadowBuilder
         */
        public ShadowBuilder setSides(int sides) {
            this.sides = sides;
            return this;
        }

        /**
         * set shadow color
         *
         * @param color color
         * @return ShadowBuilder
         */
        public ShadowBuilder setShadowColor(int color) {
            this.shadowColor = color;
            return this;
        }

        /**
         * set shadow radius
         *
         * @param radius radius(px)
         * @return ShadowBuilder
         */
        public ShadowBuilder setShadowRadius(int radius) {
            // Zero or negative radii are ignored and the current value, 18 by default, stays.
            if (radius > 0) {
                this.shadowRadius = radius;
            }
            return this;
        }

        /**
         * set shape
         *
         * @param shape shape
         * @return ShadowBuilder
         */
        public ShadowBuilder setShape(int shape) {
            this.shape = shape;
            return this;
        }
    }
}
