/*
 * Blurs a bitmap for Glide by first shrinking it by the sampling factor and then blurring the
 * small copy with RenderScript, falling back to the Java stack blur in FastBlur. The defaults are
 * radius 25 and sampling 20. The cache key, equals and hashCode depend only on radius and
 * sampling, so instances with the same settings match each other.
 */
package app.image.transform;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {
    public final int radius;
    public final int sampling;

    public BlurTransformation() {
        this(25, 20);
    }

    public BlurTransformation(int radius) {
        this(radius, 20);
    }

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text and both numbers go into the digest, so changing radius or sampling gives a
        // different disk cache entry.
        messageDigest.update(("jp.wasabeef.glide.transformations.BlurTransformation.1" + this.radius + this.sampling).getBytes(Key.CHARSET));
    }

    @Override
    public Bitmap transformBitmap(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division: a 400 by 300 source with sampling 20 gives a 20 by 15 pooled bitmap,
        // and the canvas scale of 1/20 draws the whole source into it.
        int scaledWidth = toTransform.getWidth() / this.sampling;
        int scaledHeight = toTransform.getHeight() / this.sampling;
        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        copyDensity(toTransform, bitmap);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1.0f / this.sampling, 1.0f / this.sampling);
        Paint paint = new Paint();
        // The downscale is filtered.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0.0f, 0.0f, paint);
        try {
            // A destroyed Activity goes straight to FastBlur, which needs no context. Otherwise
            // RenderScript runs, and if it throws RSRuntimeException the same FastBlur call is
            // used; FastBlur blurs the pooled bitmap in place.
            if (context instanceof Activity) {
                if (((Activity) context).isDestroyed()) {
                    return FastBlur.blur(bitmap, this.radius, true);
                }
                return RenderScriptBlur.blur(context, bitmap, this.radius);
            }
            return RenderScriptBlur.blur(context, bitmap, this.radius);
        } catch (RSRuntimeException e) {
            return FastBlur.blur(bitmap, this.radius, true);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation) o;
            return other.radius == this.radius && other.sampling == this.sampling;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes both fields into a fixed offset: radius 25 and sampling 20 add 25000 and 200.
        return 737513610 + (this.radius * 1000) + (this.sampling * 10);
    }

    @Override
    public String toString() {
        return "BlurTransformation(radius=" + this.radius + ", sampling=" + this.sampling + ")";
    }
}
