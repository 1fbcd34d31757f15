/*
 * Builds the loader that lists the files inside one folder picked from the folder list.
 * createForFolder converts the folder's id into a MediaStore selection. The three virtual ids
 * select all images and videos, all images or all videos. Any other id is treated as a bucket id
 * and filtered by a media type chosen from the global PickerConfig mode. Every variant queries the
 * same Files URI with the same projection, newest first, and skips zero-size entries.
 */
package com.huawei.android.klt.widget.imagepicker.loader;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import com.huawei.android.klt.widget.imagepicker.model.MediaFolder;

import app.videopicker.selection.PickerConfig;

/**
 * create the photos loader or videos loader for folder.
 */
public class FolderMediaLoader extends CursorLoader {
    public static final Uri filesUri = MediaStore.Files.getContentUri("external");

    /**
     * This projection includes MIME_TYPE, SIZE and the dimension and date columns, which
     * ImageMediaItem.valueOf reads from each row.
     */
    public static final String[] projection = new String[] {
        MediaStore.Files.FileColumns._ID,
        MediaStore.MediaColumns.DISPLAY_NAME,
        MediaStore.MediaColumns.MIME_TYPE,
        MediaStore.Files.FileColumns.MEDIA_TYPE,
        MediaStore.MediaColumns.DATA,
        MediaStore.MediaColumns.DATE_ADDED,
        MediaStore.MediaColumns.HEIGHT,
        MediaStore.MediaColumns.WIDTH,
        MediaStore.MediaColumns.DATE_TAKEN,
        MediaStore.MediaColumns.SIZE,
        MediaStore.MediaColumns.DURATION
    };

    public static final String[] mediaTypeArgs = new String[] {
        String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
        String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
    };

    /**
     * The checks run in order: -1, then -2, then -3, then a real bucket. For example, a folder
     * with id "12345" in video mode gives the selection "media_type=? AND  bucket_id=? AND
     * _size>0" with the arguments {String.valueOf(MEDIA_TYPE_VIDEO), "12345"}.
     */
    public static CursorLoader createForFolder(Context context, MediaFolder folder) {
        if (folder.isAll()) {
            return new FolderMediaLoader(
                    context,
                    "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR "
                            + MediaStore.Files.FileColumns.MEDIA_TYPE
                            + "=?)"
                            + " AND "
                            + MediaStore.MediaColumns.SIZE
                            + ">0",
                    mediaTypeArgs);
        } else if (folder.isAllImages()) {
            return new FolderMediaLoader(
                    context,
                    MediaStore.Files.FileColumns.MEDIA_TYPE + "=?" + " AND " + MediaStore.MediaColumns.SIZE + ">0",
                    singleTypeArgs(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
        } else if (folder.isAllVideos()) {
            return new FolderMediaLoader(
                    context,
                    MediaStore.Files.FileColumns.MEDIA_TYPE + "=?" + " AND " + MediaStore.MediaColumns.SIZE + ">0",
                    singleTypeArgs(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        } else {
            String[] selectionArgs;
            String selection;
            // The bucket query filters on only one media type. Image mode, all mode and any other
            // mode all use the image type. Only video mode uses the video type.
            if (PickerConfig.getInstance().isImageMode()) {
                selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
                        + " AND "
                        + " "
                        + MediaStore.MediaColumns.BUCKET_ID
                        + "=?"
                        + " AND "
                        + MediaStore.MediaColumns.SIZE
                        + ">0";
                selectionArgs = typeAndBucketArgs(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, folder.id);
            } else if (PickerConfig.getInstance().isVideoMode()) {
                selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
                        + " AND "
                        + " "
                        + MediaStore.MediaColumns.BUCKET_ID
                        + "=?"
                        + " AND "
                        + MediaStore.MediaColumns.SIZE
                        + ">0";
                selectionArgs = typeAndBucketArgs(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, folder.id);
            } else if (PickerConfig.getInstance().isAllMode()) {
                selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
                        + " AND "
                        + " "
                        + MediaStore.MediaColumns.BUCKET_ID
                        + "=?"
                        + " AND "
                        + MediaStore.MediaColumns.SIZE
                        + ">0";
                selectionArgs = typeAndBucketArgs(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, folder.id);
            } else {
                selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
                        + " AND "
                        + " "
                        + MediaStore.MediaColumns.BUCKET_ID
                        + "=?"
                        + " AND "
                        + MediaStore.MediaColumns.SIZE
                        + ">0";
                selectionArgs = typeAndBucketArgs(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, folder.id);
            }
            return new FolderMediaLoader(context, selection, selectionArgs);
        }
    }

    /**
     * Wraps a media type as the single selection argument, as a String.
     */
    public static String[] singleTypeArgs(int type) {
        return new String[] {
            String.valueOf(type)
        };
    }

    /**
     * The argument order must match the placeholders: media type first, then bucket id.
     */
    public static String[] typeAndBucketArgs(int type, String bucket) {
        return new String[] {
            String.valueOf(type), bucket
        };
    }

    public FolderMediaLoader(Context context, String selection, String[] selectionArgs) {
        // The sort string has no leading space, unlike the folder loaders. This makes no
        // difference to the ORDER BY clause.
        super(context, filesUri, projection, selection, selectionArgs, MediaStore.Files.FileColumns.DATE_ADDED
                + " DESC");
    }

    /**
     * The empty override stops CursorLoader from reloading when MediaStore reports a change. The
     * list stays as it was first loaded until the loader is restarted.
     */
    @Override
    public void onContentChanged() {
    }
}
