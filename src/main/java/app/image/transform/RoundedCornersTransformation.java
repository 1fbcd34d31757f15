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
public class RoundedCornersTransformation extends BaseTransformation {

    public final int  radius;


    public RoundedCornersTransformation(int radius) {
        this.radius = radius;
    }


    @Override
    public void a(@NonNull @NotNull MessageDigest messageDigest) {
        String id = "jp.wasabeef.glide.transformations.BitmapTransformations" +
                "." + 1+radius;
        messageDigest.update(id.getBytes(d.b.a.m.c_2.a));
    }

    @Override
    public Bitmap transform(@NonNull Context context, @NonNull d.b.a.m.k.x.e_2 pool, @NonNull Bitmap toTransform,
                               int outWidth, int outHeight){
        Bitmap bitmap = pool.d(toTransform.getWidth(),toTransform.getHeight(),Bitmap.Config.ARGB_8888);
        applySourceAttributes(toTransform,bitmap);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, toTransform.getWidth(), toTransform.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return bitmap;


    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || RoundedCornersTransformation.class != o.getClass()) return false;
        RoundedCornersTransformation that = (RoundedCornersTransformation) o;
        return radius == that.radius;
    }

    @Override
    public int hashCode() {
        return Objects.hash(radius);
    }
    
}
