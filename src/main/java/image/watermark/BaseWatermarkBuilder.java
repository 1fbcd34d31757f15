/*
 * Holds the layout and appearance options shared by watermark builders, and renders a drawable
 * into a new bitmap. Each setter stores its value and returns the subclass instance through self,
 * so calls chain without casts. The constructor stores the context, captures self, then calls
 * initDefaults, so subclasses fill in their defaults before their own constructor body runs.
 */
package image.watermark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public abstract class BaseWatermarkBuilder<CHILDREN extends BaseWatermarkBuilder> {
    /**
     * Set once from self() during construction, so subclasses must return this without relying on
     * their own fields, which are not yet assigned.
     */
    public final CHILDREN self;
    public boolean tileHorizontal;
    public boolean tileVertical;
    public int horizontalSpacing;
    public int verticalSpacing;
    public int rotation;
    public int backgroundColor;
    public Drawable backgroundDrawable;
    public int width;
    public int height;
    public Context context;
    public float alpha;
    /**
     * Subclass field initializers run after this constructor returns, so an initializer in a
     * subclass would overwrite the value set in initDefaults.
     */
    public BaseWatermarkBuilder(Context context) {
        this.context = context;
        this.self = self();
        initDefaults();
    }
    public abstract void initDefaults();
    public abstract CHILDREN self();
    public CHILDREN setTiled() {
        tileHorizontal = true;
        tileVertical = true;
        return self;
    }
    public CHILDREN setRotation(int rotation) {
        this.rotation = rotation;
        return self;
    }
    public CHILDREN setBackgroundColor(@ColorInt int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return self;
    }
    public CHILDREN setSpacing(int x, int y) {
        this.horizontalSpacing = x;
        this.verticalSpacing = y;
        return self;
    }
    public CHILDREN setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return self;
    }
    public CHILDREN setAlpha(@FloatRange(from = 0.0, to = 1.0) float alpha) {
        this.alpha = alpha;
        return self;
    }
    public Bitmap drawToBitmap(@NonNull Drawable drawable, @NonNull Bitmap.Config config) {
        // A width or height of zero or less falls back to the drawable's intrinsic size, and both
        // must end up positive for Bitmap.createBitmap to succeed.
        int width = this.width > 0 ? this.width : drawable.getIntrinsicWidth();
        int height = this.height > 0 ? this.height : drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
