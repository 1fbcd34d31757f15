/*
 * Static helpers that decide where captured and compressed pictures go and write a bitmap there.
 * The default directory is a klt folder under the app's external pictures directory, or under its
 * internal files directory. Camera options and compress folders build on that default, while
 * saveBitmap and getFileSize work on plain paths.
 */
package com.huawei.android.klt.widget.media.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.huawei.android.klt.widget.camera.data.CameraOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.common.AppHolder;

/**
 * 图片保存：把位图存成 JPEG 文件（文件名取当前时间），并提供保存目录和文件大小判断。
 */
public final class BitmapSaver {
    public static final String SAVE_FOLDER = "klt";

    private BitmapSaver() {
    }

    /**
     * 应用外部图片目录下的 klt 目录，无外部存储时用应用内部目录
     */
    public static String getSaveDir() {
        Context context = AppHolder.getApplication();
        File base = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (base == null) {
            base = context.getFilesDir();
        }
        // Only the path is built; this method does not create the directory.
        return new File(base, SAVE_FOLDER).getAbsolutePath();
    }

    /**
     * 保存到目录 dir（不存在时创建），返回文件路径；失败返回 null
     */
    public static String saveBitmap(String dir, Bitmap bitmap) {
        if (bitmap == null || dir == null) {
            return null;
        }
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG quality. Try-with-resources closes the stream even
            // when writing fails.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    public static String save(String dir, Bitmap bitmap) {
        return saveBitmap(dir, bitmap);
    }

    /**
     * 文件字节数，文件不存在时为 0
     */
    public static long getFileSize(String path) {
        if (path == null) {
            return 0;
        }
        File file = new File(path);
        return file.isFile() ? file.length() : 0;
    }

    public static boolean exceedsSize(String path, long maxBytes) {
        // Strictly greater: a file of exactly maxBytes passes, and a missing file counts as 0
        // bytes, so it exceeds only a negative limit.
        return getFileSize(path) > maxBytes;
    }
    /**
     * 拍摄文件的保存目录：调用方给了缓存目录就用它，否则用默认保存目录
     */
    public static String createOutputPath(CameraOptions options) {
        if (options != null && !TextUtils.isEmpty(options.cameraCachePath)) {
            return options.cameraCachePath;
        }
        return getSaveDir();
    }

    /**
     * 压缩图的目录（保存目录下按质量分的子目录，不存在时创建）；创建失败返回空串
     */
    public static String getCompressFolder(String cachePath, int quality) {
        String base = TextUtils.isEmpty(cachePath) ? getSaveDir() : cachePath;
        // One folder per quality, e.g. quality 80 with an empty cachePath gives the save directory
        // plus compress_80.
        File folder = new File(base, "compress_" + quality);
        if (!folder.exists() && !folder.mkdirs()) {
            return "";
        }
        return folder.getAbsolutePath();
    }
}
