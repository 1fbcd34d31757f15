/*
 * A Glide bitmap transformation that paints the source through a bitmap shader into a rounded
 * rectangle of the same size, so only the area inside the rounded shape is drawn. The radius is
 * its only state. It feeds the disk cache key as well as equals and hashCode, so Glide treats two
 * instances with the same radius as the same transformation.
 */
package app.image.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Rounds the corners of the image.<br/> 圆角效果
 *
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    public final int  radius;


    public RoundedCornersTransformation(int radius) {
        this.radius = radius;
    }


    @Override
    public void updateDiskCacheKey(@NonNull @NotNull MessageDigest messageDigest) {
        // The key is a fixed prefix, then ".", then the literal 1, then the radius, all joined as
        // a string; a radius of 8 gives a key ending in ".18".
        String id = "jp.wasabeef.glide.transformations.BitmapTransformations" +
                "." + 1+radius;
        messageDigest.update(id.getBytes(com.bumptech.glide.load.Key.CHARSET));
    }

    @Override
    public Bitmap transformBitmap(@NonNull Context context, @NonNull com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, @NonNull Bitmap toTransform,
                               int outWidth, int outHeight){
        // The output keeps the source's own width and height; outWidth and outHeight are never
        // read, so no scaling happens here.
        Bitmap bitmap = pool.get(toTransform.getWidth(),toTransform.getHeight(),Bitmap.Config.ARGB_8888);
        copyDensity(toTransform,bitmap);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // The rectangle starts at 0,0 and matches the source size, so the shader maps source
        // pixels one to one and CLAMP matters only at the edges.
        RectF rectF = new RectF(0f, 0f, toTransform.getWidth(), toTransform.getHeight());
        // The same pixel radius is used on both axes, so each corner is a circular arc.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return bitmap;


    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means a subclass never equals this class, even when the radius
        // matches.
        if (o == null || RoundedCornersTransformation.class != o.getClass()) return false;
        RoundedCornersTransformation that = (RoundedCornersTransformation) o;
        return radius == that.radius;
    }

    @Override
    public int hashCode() {
        return Objects.hash(radius);
    }
    
}
