package app.image.transform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import d.b.a.c_2;
import d.b.a.m.i_2;
import d.b.a.m.k.s;
import d.b.a.m.k.x.e_2;
import d.b.a.s.k_2;

public abstract class BitmapTransformation implements i_2<Bitmap> {
    public abstract Bitmap transformBitmap(@NonNull Context context, @NonNull e_2 pool, @NonNull Bitmap toTransform, int outWidth, int outHeight);

    @Override
    @NonNull
    public final s<Bitmap> b(@NonNull Context context, @NonNull s<Bitmap> resource, int outWidth, int outHeight) {
        // Per the message, sizes of zero or below are rejected unless they are
        // Target.SIZE_ORIGINAL.
        if (!k_2.u(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        e_2 pool = c_2.c(context).f();
        Bitmap toTransform = resource.get();
        // Integer.MIN_VALUE (Target.SIZE_ORIGINAL) means the bitmap's own size. For example, a
        // 1080 × 720 input is transformed at 1080 × 720.
        int targetWidth = outWidth == Integer.MIN_VALUE ? toTransform.getWidth() : outWidth;
        int targetHeight = outHeight == Integer.MIN_VALUE ? toTransform.getHeight() : outHeight;
        // Subclasses get the application context, not the context passed in.
        Bitmap transformed = transformBitmap(context.getApplicationContext(), pool, toTransform, targetWidth, targetHeight);
        // If the subclass returned the input bitmap itself, the incoming resource is returned
        // unchanged.
        return toTransform.equals(transformed) ? resource : d.b.a.m.m.d.e_2.c(transformed, pool);
    }

    /**
     * Keeps the source density, so the new bitmap is drawn at the same scale.
     */
    public void copyDensity(@NonNull Bitmap source, @NonNull Bitmap target) {
        target.setDensity(source.getDensity());
    }
}
