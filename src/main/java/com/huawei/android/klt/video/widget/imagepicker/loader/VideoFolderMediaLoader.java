/*
 * Loads the image and video rows shown inside one folder of the picker. create inspects the kind
 * of folder and builds a selection with arguments for the external Files table. The combined
 * folder gets both media types, the all-images or all-videos folder gets one type, and a real
 * bucket gets one type plus its BUCKET_ID. Results come sorted newest first and include a duration
 * column. Content-change notifications are ignored, so fresh results need a restart from the
 * caller.
 */
package com.huawei.android.klt.video.widget.imagepicker.loader;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import com.huawei.android.klt.widget.imagepicker.model.MediaFolder;

import app.videopicker.selection.PickerConfig;

/**
 * 根据FOLDER获取FOLDER下的图片和视频
 */
public class VideoFolderMediaLoader extends CursorLoader {
    public static final String[] PROJECTION = {
        MediaStore.MediaColumns._ID,
        MediaStore.MediaColumns.DISPLAY_NAME,
        MediaStore.MediaColumns.MIME_TYPE,
        MediaStore.Files.FileColumns.MEDIA_TYPE,
        MediaStore.MediaColumns.DATA,
        MediaStore.MediaColumns.DATE_ADDED,
        MediaStore.MediaColumns.HEIGHT,
        MediaStore.MediaColumns.WIDTH,
        MediaStore.MediaColumns.DATE_TAKEN,
        MediaStore.MediaColumns.SIZE,
        "duration"
    };

    public static final String[] MEDIA_TYPE_ARGS = {
        String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
        String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
    };

    public static final Uri FILES_URI = MediaStore.Files.getContentUri("external");

    public VideoFolderMediaLoader(Context context, String selection, String[] selectionArgs) {
        super(context, FILES_URI, PROJECTION, selection, selectionArgs, MediaStore.MediaColumns.DATE_ADDED + " DESC");
    }

    /**
     * Wraps a single media type code as a one-element argument array for a "=?" selection.
     */
    public static String[] typeArgs(int value) {
        return new String[]{String.valueOf(value)};
    }

    public static String[] typeAndBucketArgs(int type, String bucketId) {
        return new String[]{String.valueOf(type), bucketId};
    }

    /**
     * The three virtual-folder checks are tried first; any other folder is treated as a real
     * bucket, and its id fills the second placeholder.
     */
    public static CursorLoader create(Context context, MediaFolder folder) {
        String selection;
        String[] args;
        if (folder.isAll()) {
            args = MEDIA_TYPE_ARGS;
            selection = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR "
                + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) AND " + MediaStore.MediaColumns.SIZE + ">0";
        } else if (folder.isAllImages()) {
            selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " + MediaStore.MediaColumns.SIZE + ">0";
            args = typeArgs(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        } else if (folder.isAllVideos()) {
            selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " + MediaStore.MediaColumns.SIZE + ">0";
            args = typeArgs(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        } else {
            // Picker mode sets the type for a real bucket: video mode queries videos, while image
            // mode, mixed mode and any other mode query images. Example: a bucket with id "42" in
            // video mode gives args {string of MEDIA_TYPE_VIDEO, "42"}.
            if (PickerConfig.getInstance().isImageMode()) {
                args = typeAndBucketArgs(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, folder.id);
            } else if (PickerConfig.getInstance().isVideoMode()) {
                args = typeAndBucketArgs(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, folder.id);
            } else if (PickerConfig.getInstance().isAllMode()) {
                args = typeAndBucketArgs(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, folder.id);
            } else {
                args = typeAndBucketArgs(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, folder.id);
            }
            selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND "
                + " " + MediaStore.MediaColumns.BUCKET_ID + "=? AND " + MediaStore.MediaColumns.SIZE + ">0";
        }
        return new VideoFolderMediaLoader(context, selection, args);
    }

    /**
     * CursorLoader's default here triggers a reload; with this empty override the loaded cursor
     * stays as it is until the loader is restarted.
     */
    @Override
    public void onContentChanged() {
        // 忽略内容变化，不自动重新加载
    }
}
