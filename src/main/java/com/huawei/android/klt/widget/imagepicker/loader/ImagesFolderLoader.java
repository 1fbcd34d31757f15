/*
 * Loads the folder list for image-only picking. It queries image files, groups them into one row
 * per bucket through AbsCursorLoader.groupByBucket, and puts a single virtual "all images" row in
 * front using a MergeCursor. The virtual row's cover is the newest image, and its count is the
 * number of non-empty image files.
 */
package com.huawei.android.klt.widget.imagepicker.loader;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.widget.imagepicker.model.MediaFolder;

/**
 * MediaStore Loader for the image folder list.
 */
public class ImagesFolderLoader extends AbsCursorLoader {
    /**
     * Arguments for the grouped query that defaultSelection describes.
     */
    public static final String[] photoSelectionArgs = new String[] {
        String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
    };

    /**
     * Arguments for the separate query behind the virtual "all images" row. The content is the
     * same as photoSelectionArgs, but the query it serves is a different one.
     */
    public static final String[] photoQueryArgs = new String[] {
        String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
    };

    public static CursorLoader create(Context context) {
        return new ImagesFolderLoader(context);
    }

    public ImagesFolderLoader(Context context) {
        super(context);
    }

    @Override
    public String defaultSelection() {
        return MediaStore.Files.FileColumns.MEDIA_TYPE + "=?" + " AND " + MediaStore.MediaColumns.SIZE + ">0";
    }

    @Override
    public String[] defaultSelectionArgs() {
        return photoSelectionArgs;
    }

    @Override
    public Cursor loadInBackground() {
        // A null result from the query skips grouping, but the virtual row is still built.
        Cursor data = super.loadInBackground();
        if (data != null) {
            data = groupByBucket(data);
        }

        MatrixCursor photoCursor = new MatrixCursor(folderProjection);
        addAllPhotosFolder(photoCursor);
        // The virtual row is at position 0, ahead of the real buckets.
        return new MergeCursor(new Cursor[] {photoCursor, data});
    }

    /**
     * Query failures are caught and logged, and then no row is added. An empty result still adds
     * the row, with an empty cover and count 0, because itemCount is only set after moveToFirst
     * succeeds.
     */
    public final void addAllPhotosFolder(MatrixCursor cursor) {
        Cursor photoCursor = null;
        try {
            photoCursor = this.getContext()
                    .getContentResolver()
                    .query(
                            filesUri,
                            projection,
                            MediaStore.Files.FileColumns.MEDIA_TYPE + "=?" + " AND " + MediaStore.MediaColumns.SIZE
                                    + ">0",
                            photoQueryArgs,
                            " " + MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
        } catch (Exception e) {
            LogTool.debug("query All Photos folder failed");
        }

        if (photoCursor == null) {
            LogTool.debug("no Photos folder now");
        } else {
            String coverPath = "";
            int itemCount = 0;
            if (photoCursor.moveToFirst()) {
                coverPath = photoCursor.getString(photoCursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                itemCount = photoCursor.getCount();
            }
            // The virtual id goes into both _ID and BUCKET_ID, and the date column is the current
            // time in milliseconds.
            cursor.addRow(new String[] {
                MediaFolder.ALL_IMAGES_FOLDER_ID,
                MediaFolder.ALL_IMAGES_FOLDER_ID,
                MediaFolder.ALL_IMAGES_FOLDER_NAME,
                coverPath,
                String.valueOf(System.currentTimeMillis()),
                String.valueOf(itemCount)
            });
            photoCursor.close();
        }
    }
}
