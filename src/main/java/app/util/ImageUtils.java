/*
 * Loads a remote image into one ImageView and a blurred companion into a second. Once the bitmap
 * is ready, the same URL is requested again with a BlurTransformation; on failure, the placeholder
 * resource is blurred instead. loadImage and loadImageWithListener both route to
 * loadImageWithFallback with radius 20 and sample 8. The other methods manage JPEG temp files in
 * the app's external "timage" directory and classify paths by suffix.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.huawei.android.klt.core.log.LogTool;

import app.common.SystemUtil;
import app.image.ImageCallback;
import app.image.ImageLoaderHub;
import app.image.ImageRequest;
import app.image.transform.BlurTransformation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * 图片工具类
 */
public class ImageUtils {

    /**
     * Passes no end-of-load callback; circleNo is used as the placeholder resource id.
     */
    public static void loadImage(ImageView imageView, ImageView original, String url, int circleNo) {
        loadImageWithListener(imageView, original, url, circleNo, null);
    }

    /**
     * 加载图片，并将模糊处理后的图片（加载失败时为占位资源）加载到 fallbackImageView 中
     */
    public static void loadImageWithFallback(
        ImageView imageView,
        ImageView fallbackImageView,
        String url,
        int resourceId,
        final int blurRadius,
        final int blurSample,
        LoadFailedCallback loadFailedCallback) {
        // Nothing is requested when the view is missing or its activity is destroyed.
        if (imageView == null || SystemUtil.isActivityDestroyed(imageView.getContext())) {
            return;
        }

        ImageLoaderHub.getInstance()
            .fromPath(url)
            .placeholder(resourceId)
            .context(imageView.getContext())
            .listener(new ImageCallback() {
                // Callbacks arrive some time after the request, so each one re-checks the activity
                // before loading into fallbackImageView.
                @Override
                public boolean onLoadFinished(boolean success, Exception e) {
                    if (!success) {
                        if (!SystemUtil.isActivityDestroyed(imageView.getContext()) && fallbackImageView != null) {
                            // There is no remote bitmap here, so the blur is made from the
                            // placeholder resource.
                            ImageLoaderHub
                                .getInstance()
                                .fromResource(resourceId)
                                .context(imageView.getContext())
                                .transforms(new BlurTransformation[] {new BlurTransformation(blurRadius, blurSample)})
                                .into(fallbackImageView);
                        }
                    }
                    // Runs after every finished load, whatever the value of success.
                    if (loadFailedCallback != null) {
                        loadFailedCallback.onLoadFailed();
                    }
                    return false;
                }

                @Override
                public boolean onBitmapReady(Bitmap bitmap, ImageRequest request) {
                    if (!SystemUtil.isActivityDestroyed(imageView.getContext()) && fallbackImageView != null) {
                        // The URL is loaded a second time with the blur transform; the delivered
                        // bitmap is not reused.
                        ImageLoaderHub.getInstance()
                            .fromPath(url)
                            .context(imageView.getContext())
                            .transforms(new BlurTransformation[] {new BlurTransformation(blurRadius, blurSample)})
                            .into(fallbackImageView);
                    }
                    return false;
                }
            })
            .into(imageView);
    }

    /**
     * 使用默认模糊参数加载图片
     */
    public static void loadImageWithListener(
        ImageView imageView, ImageView original, String url, int circleNo, LoadFailedCallback loadFailedCallback) {
        loadImageWithFallback(imageView, original, url, circleNo, 20, 8, loadFailedCallback);
    }

    /**
     * 图片加载结束时的回调
     */
    public interface LoadFailedCallback {

        void onLoadFailed();
    }

    /**
     * 将bitmap保存到temp目录中
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        return saveBitmapToTempFile(context, bitmap, ".jpg");
    }

    /**
     * 是否是gif
     */
    public static boolean isGif(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        // The suffix check is case-sensitive, unlike getMimeType: "a.GIF" returns false.
        return path.endsWith(".gif");
    }

    /**
     * 清除temp目录下面的文件
     */
    public static void clearTempFiles() {
        // An empty path means the directory could not be resolved, so there is nothing to delete.
        if (TextUtils.isEmpty(getTempDirPath())) {
            return;
        }
        long startMills = System.currentTimeMillis();
        FileUtils2.deleteDirectory(getTempDirPath());
        LogTool.debugWithTag("ImageUtils", "clearTempFiles " + (System.currentTimeMillis() - startMills));
    }

    /**
     * The suffix is compared in lower case, so "A.JPEG" gives image/jpeg; empty paths and other
     * suffixes such as .webp give image/png.
     */
    public static String getMimeType(String savedPath) {
        if (TextUtils.isEmpty(savedPath)) {
            return "image/png";
        }
        String pathStr = savedPath.toLowerCase(Locale.ROOT);
        if (pathStr.endsWith(".jpg") || pathStr.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (pathStr.endsWith(".gif")) {
            return "image/gif";
        } else {
            return "image/png";
        }
    }

    /**
     * 将bitmap保存到temp目录中
     */
    public static String saveBitmapToTempFile(Context context, Bitmap bitmap, String extension) {
        String saveFilePath = "";
        FileOutputStream fos = null;
        try {
            // createTempFile inserts a unique part between the prefix and the extension.
            File tempFile =
                File.createTempFile("timageprefix_", extension, context.getExternalFilesDir("timage"));
            // The path is set before writing, so a failure in compress or flush still returns it.
            // Only a failure while creating or resolving the file returns the empty string.
            saveFilePath = tempFile.getCanonicalPath();
            fos = new FileOutputStream(tempFile);
            // The bitmap is always written as JPEG at quality 100, whatever extension was given.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (Exception e) {
            LogTool.warningWithTag("saveTempFile---", e.getMessage());
        } finally {
            // Closing in finally releases the stream on both the success and the failure path; a
            // close failure is only logged.
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                LogTool.warningWithTag("saveTempFile--final-", e.getMessage());
            }
        }
        return saveFilePath;
    }

    /**
     * 获取临时存储目录
     */
    public static String getTempDirPath() {
        File externalFilesDir = SystemUtil.getAppContext().getExternalFilesDir("timage");
        String path = "";
        try {
            // A null directory, for example when shared storage is unavailable, throws here and
            // leaves the empty string. A resolved path ends with a separator.
            path = externalFilesDir.getCanonicalPath() + File.separator;
        } catch (Exception e) {
            LogTool.infoWithTag("ImageUtils", e.getMessage());
        }
        return path;
    }
}
