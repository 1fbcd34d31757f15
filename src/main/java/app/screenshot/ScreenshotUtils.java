/*
 * Crops the circular area of a mask image view out of a view's drawing cache as a square bitmap,
 * shrinks it to the screen width when it is larger, and writes it as a JPEG file.
 * captureAndSaveView chains captureMaskedView, which uses computeScaledSize and scaleBitmap, with
 * saveBitmap.
 */
package app.screenshot;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.widget.imagecrop.view.MaskImageView;

import app.common.SystemUtil;

import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenshotUtils {

    /**
     * Fits the longer side to the screen width and keeps the aspect ratio. On a 1080-pixel screen,
     * 400x200 gives [1080, 540], 200x400 gives [540, 1080] and a square gives [1080, 1080].
     */
    public static int[] computeScaledSize(int width, int height) {
        int screenWidth = SystemUtil.getAppContext().getResources().getDisplayMetrics().widthPixels;
        int[] size = new int[2];
        float radio = width / (height * 1.f);
        if (radio > 1) {
            size[0] = (screenWidth);
            size[1] = ((int) (screenWidth * (float) height / width));
        } else if (radio < 1) {
            size[0] = ((int) (screenWidth * (float) width / height));
            size[1] = screenWidth;
        } else {
            size[0] = screenWidth;
            size[1] = screenWidth;
        }
        return size;
    }

    public static void saveBitmap(Bitmap bitmap, String bitName) {
        if (bitmap == null) {
            return;
        }

        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(bitName);
            // Writes a quality 90 JPEG to the path in bitName, creating or overwriting the file.
            bitmap.compress(Bitmap.CompressFormat.JPEG,
                    90, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (IOException e) {
            LogTool.errorFromThrowable(e);
        } finally {
            // Closing again here covers the case where compress or flush throws before the close
            // inside the try block.
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                LogTool.errorFromThrowable(e);
            }
        }
    }

    public static void captureAndSaveView(View view, MaskImageView viewChild, String filePath) {
        Bitmap bitmap = captureMaskedView(view, viewChild);
        saveBitmap(bitmap, filePath);
    }

    public static Bitmap captureMaskedView(View view, MaskImageView viewChild) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap drawingCache = view.getDrawingCache();

        // The square is centred on viewChild's size but cut from view's cache, so the two views
        // are taken to share one origin. Radius 300 on a 1000x800 child gives x 200, y 100, size
        // 600.
        float centerX = viewChild.getWidth() * 0.5f;
        float centerY = viewChild.getHeight() * 0.5f;
        float radius = viewChild.getDrawableRadius();
        int x = Math.round(centerX - radius);
        int y = Math.round(centerY - radius);
        int size = Math.round(radius * 2);
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(drawingCache, x, y, size, size);
            int[] computeSize = computeScaledSize(size, size);
            // For a square, computeScaledSize returns the screen width twice, so the crop is only
            // shrunk, never enlarged: size 1200 on a 1080 screen becomes 1080x1080.
            if (computeSize[0] < size || computeSize[1] < size) {
                bitmap = scaleBitmap(bitmap, computeSize[0],
                        computeSize[1], true);
            }
        } catch (Exception e) {
            // A failing crop leaves bitmap null, and saveBitmap then does nothing.
            LogTool.errorFromThrowable(e);
        } finally {
            view.destroyDrawingCache();
        }
        return bitmap;
    }

    /**
     * Uses separate x and y factors, so the result is exactly w by h. With recycle true the source
     * is freed, so callers must not use it afterwards.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int w, int h, boolean recycle) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleW = ((float) w) / width;
        float scaleH = ((float) h) / height;
        matrix.postScale(scaleW, scaleH);

        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        if (recycle) {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        return newBitmap;
    }
}
