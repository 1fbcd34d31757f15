/*
 * Asks the system media scanner, through MediaScannerConnection, to scan one file, typed as JPEG
 * for an image and MP4 otherwise. A null or empty path does nothing, and no completion callback is
 * passed.
 */
package com.huawei.android.klt.widget.media;

import android.media.MediaScannerConnection;
import android.text.TextUtils;

import app.common.AppHolder;

/**
 * 通知系统媒体库收录新拍的照片或视频，相册里才能看到
 */
public final class MediaScanner {
    private MediaScanner() {
    }

    public static void scanFile(String path, boolean isImage) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        MediaScannerConnection.scanFile(AppHolder.getApplication(), new String[]{path},
                new String[]{isImage ? "image/jpeg" : "video/mp4"}, null);
    }

    public static void refreshGallery(String path, boolean isImage) {
        scanFile(path, isImage);
    }
}
