/*
 * Shrinks bitmaps by way of JPEG round trips, and loads small avatars into list items. scaleBitmap
 * encodes the image and measures its size without decoding pixels. It then decodes again with a
 * sample size based on the longer side, and passes the result to compressBitmap. compressBitmap
 * lowers the JPEG quality until the data fits about 100 KB and decodes that data, so the returned
 * bitmap keeps the reduced size but carries compression loss. Both methods close their streams,
 * log any Exception and return null. An Error is rethrown after the streams are closed.
 */
package app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.core.log.LogTool;

import app.host.res.DrawableIds;
import app.util.DensityUtils;
import app.image.ImageLoaderHub;
import app.image.ImageRequest;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PictureUtil {
    public static Bitmap scaleBitmap(Bitmap imageBitmap, float height, float weight) {
        ByteArrayInputStream byteArrayInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        Bitmap bitmap = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            // Images over 1024 KB at quality 100 are encoded again at quality 80 before measuring,
            // so the later decodes work from smaller data.
            if ((byteArrayOutputStream.toByteArray().length / 1024) > 1024) {
                byteArrayOutputStream.reset();
                imageBitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
            }
            // A new stream is needed because the bounds-only decode has already read the first
            // one.
            byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(byteArrayInputStream, null, options);
            options.inJustDecodeBounds = false;
            int outWidth = options.outWidth;
            int outHeight = options.outHeight;
            int i;
            int heightSampleSize = 1;
            // For a wider image, the factor is width divided by the weight argument; for a taller
            // one, it is height divided by height. For example, 4000x3000 with weight 1000 gives
            // 4, and the decoder may round a sample size down to a power of two. A square image,
            // or one within the limits, keeps 1.
            if (outWidth > outHeight && outWidth > weight) {
                i = (int) (outWidth / weight);
            } else {
                if (outWidth < outHeight && outHeight > height) {
                    heightSampleSize = (int) (outHeight / height);
                }
                i = heightSampleSize;
            }
            // Truncation can give 0 when the limit is larger than the side, so 1 is used as the
            // floor.
            if (i <= 0) {
                i = 1;
            }
            options.inSampleSize = i;
            // Another new stream is created because the bounds decode consumed the previous one.
            byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
            bitmap = BitmapFactory.decodeStream(byteArrayInputStream, null, options);
            byteArrayOutputStream.close();
            byteArrayInputStream.close();
        } catch (Exception e) {
            LogTool.errorWithThrowable("PictureUtil", e);
            try {
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
                if (byteArrayInputStream != null) {
                    byteArrayInputStream.close();
                }
            } catch (IOException closeException) {
                LogTool.errorWithThrowable("PictureUtil", closeException);
            }
        } catch (Throwable th) {
            try {
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
                if (byteArrayInputStream != null) {
                    byteArrayInputStream.close();
                }
            } catch (IOException closeException) {
                LogTool.errorWithThrowable("PictureUtil", closeException);
            }
            throw th;
        }
        // If decoding failed, bitmap is null. compressBitmap then hits the exception inside its
        // own try, logs it and returns null, so the caller sees null either way.
        return compressBitmap(bitmap);
    }

    public static Bitmap compressBitmap(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        ByteArrayInputStream byteArrayInputStream = null;
        Bitmap compressed = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            // Lowers the quality until the JPEG is at most 100 KB or quality 0 has been used
            int i = 90;
            // Each pass lowers the quality by 10 until the size is at most 100 KB or quality 0 has been used.
            while ((byteArrayOutputStream.toByteArray().length / 1024) > 100 && i >= 0) {
                byteArrayOutputStream.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, i, byteArrayOutputStream);
                i -= 10;
            }
            // The result is decoded from the compressed bytes, so its pixel size matches the
            // input; only its quality is reduced.
            byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
            compressed = BitmapFactory.decodeStream(byteArrayInputStream, null, null);
            byteArrayOutputStream.close();
            byteArrayInputStream.close();
        } catch (Exception e) {
            LogTool.errorWithThrowable("PictureUtil", e);
            try {
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
                if (byteArrayInputStream != null) {
                    byteArrayInputStream.close();
                }
            } catch (IOException closeException) {
                LogTool.errorWithThrowable("PictureUtil", closeException);
            }
        } catch (Throwable th) {
            try {
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
                if (byteArrayInputStream != null) {
                    byteArrayInputStream.close();
                }
            } catch (IOException closeException) {
                LogTool.errorWithThrowable("PictureUtil", closeException);
            }
            throw th;
        }
        return compressed;
    }

    public static void loadAvatar(String url, ImageView imageView, View itemView) {
        // The exact string "more" shows a fixed "more" icon instead of loading anything.
        if (TextUtils.equals("more", url)) {
            imageView.setImageResource(DrawableIds.host_common_user_icon_more);
        } else {
            ImageRequest request = ImageLoaderHub.getInstance().fromPath(url)
                    .with(imageView.getContext())
                    .override(DensityUtils.dp2px(16.0f), DensityUtils.dp2px(16.0f));
            // The same default avatar is used while loading, on error and for a null path.
            int i = DrawableIds.common_default_avatar;
            request.placeholder(i).error(i).fallback(i).into(imageView);
        }
        // The item view is sized to 18 dp square with RecyclerView.LayoutParams, so it must be a
        // child of a RecyclerView. The image inside is requested at 16 dp.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(DensityUtils.dp2px(18.0f), DensityUtils.dp2px(18.0f)));
    }
}
