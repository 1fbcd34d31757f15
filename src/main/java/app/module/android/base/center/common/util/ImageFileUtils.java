/*
 * Picks a file path for a saved image in the app's external Pictures directory, then hands a saved
 * file to SystemUtil for a media scan.
 */
package app.module.android.base.center.common.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import app.common.AppHolder;
import app.common.SystemUtil;

/**
 * 保存到相册的图片：在应用的图片目录下取文件路径，保存后通知媒体库
 */
public class ImageFileUtils {

    /**
     * 应用图片目录下名为 fileName 的路径；目录不可用时为 null
     */
    public static String createImagePath(String fileName) {
        File dir = AppHolder.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir can return null; a missing directory is created, and if mkdirs fails
        // the method also returns null.
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            return null;
        }
        return new File(dir, fileName).getAbsolutePath();
    }

    public static void notifyMediaScanner(Context context, String path) {
        SystemUtil.notifyMediaScan(context, new File(path), true);
    }
}
