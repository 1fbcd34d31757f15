/*
 * Base Drawable that keeps alpha, color filter and tint state itself and leaves the painting to
 * drawContent, which receives a canvas shifted to the bounds' origin. The tint list and mode
 * become a PorterDuffColorFilter whenever the tint, the mode or the drawable state changes. An
 * explicitly set color filter takes precedence over that tint in getActiveColorFilter.
 */
package app.network.state.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TintedDrawable extends Drawable {

    public int alpha = 255;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public ColorFilter colorFilter;
    public PorterDuffColorFilter tintFilter;
    public TintConstantState constantState = new TintConstantState();

    /** 由子类重写实现绘制过程 */
    public abstract void drawContent(Canvas canvas, int width, int height);

    public ColorFilter getActiveColorFilter() {
        return colorFilter == null ? tintFilter : colorFilter;
    }

    /**
     * Returns true whenever a tint filter is built, even for an unchanged color, and false only
     * when there was already none. Callers use this to decide whether to invalidate.
     */
    public final boolean updateTintFilter() {
        if (tintList == null || tintMode == null) {
            boolean wasNull = tintFilter == null;
            tintFilter = null;
            return !wasNull;
        }

        // Picks the color for the current state, falling back to 0 when no entry matches.
        int color = tintList.getColorForState(getState(), 0);
        tintFilter = new PorterDuffColorFilter(color, tintMode);
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Zero-width or zero-height bounds draw nothing and never reach drawContent.
        if (bounds.width() == 0 || bounds.height() == 0){ // bounds 为空时不绘制
            return;
        }

        // saves and restores the drawing context and transforms
        int saveCount = canvas.save();
        // Save and restore keep this translation, and any scaling done in drawContent, from
        // leaking into later drawing on the canvas.
        canvas.translate(bounds.left, bounds.top);

        drawContent(canvas, bounds.width(), bounds.height());

        canvas.restoreToCount(saveCount);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public ColorFilter getColorFilter() {
        return colorFilter;
    }

    @Override
    public ConstantState getConstantState() {
        return constantState;
    }

    @Override
    public boolean isStateful() {
        return tintList != null && tintList.isStateful();
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        return updateTintFilter();
    }

    @Override
    public void setAlpha(int alpha) {
        // Skips the invalidation when the alpha is unchanged.
        if (this.alpha != alpha) {
            this.alpha = alpha;
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public void setTint(@ColorInt int tint) {
        setTintList(ColorStateList.valueOf(tint));
    }

    @Override
    public void setTintList(@Nullable ColorStateList tint) {
        tintList = tint;
        if (updateTintFilter()) {
            invalidateSelf();
        }
    }

    @Override
    public void setTintMode(@NonNull PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        if (updateTintFilter()) {
            invalidateSelf();
        }
    }

    public class TintConstantState extends ConstantState {

        @Override
        public int getChangingConfigurations() {
            return 0;
        }

        @NonNull
        @Override
        public Drawable newDrawable() {
            // Returns this same instance rather than a copy, so every drawable obtained from this
            // state shares its alpha, tint and filter.
            return TintedDrawable.this;
        }
    }
}
