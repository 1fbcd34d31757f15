/*
 * Builds the folder list for the image picker: one virtual all-images row followed by one row per
 * image bucket. loadInBackground runs the inherited image query, collapses it into bucket rows
 * with buildFolderRows and puts the virtual row, built from a separate ContentResolver query, in
 * front. The virtual row uses FOLDER_COLUMNS, while bucket rows carry MEDIA_PROJECTION plus count,
 * so columns should be read by name.
 */
package com.huawei.android.klt.video.widget.imagepicker.loader;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import com.huawei.android.klt.widget.imagepicker.model.MediaFolder;

/**
 * 查询媒体库中所有图片的CursorLoader
 */
public class VideoImagesFolderLoader extends VideoAbsCursorLoader {
    /**
     * Holds the same value as IMAGE_ARGS; this one feeds the virtual-folder query and the other
     * feeds the base selection.
     */
    public static final String[] IMAGE_TYPE_ARGS = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)};
    public static final String[] IMAGE_ARGS = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)};

    public VideoImagesFolderLoader(Context context) {
        super(context);
    }

    public static CursorLoader create(Context context) {
        return new VideoImagesFolderLoader(context);
    }

    @Override
    public String mediaSelection() {
        return MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " + MediaStore.MediaColumns.SIZE + ">0";
    }

    @Override
    public String[] mediaSelectionArgs() {
        return IMAGE_ARGS;
    }

    @Override
    public Cursor loadInBackground() {
        Cursor cursor = super.loadInBackground();
        if (cursor != null) {
            // A null result from the base query skips folding and reaches MergeCursor unchanged.
            cursor = buildFolderRows(cursor);
        }
        MatrixCursor matrixCursor = new MatrixCursor(VideoAbsCursorLoader.FOLDER_COLUMNS);
        appendAllImagesFolder(matrixCursor);
        return new MergeCursor(new Cursor[]{matrixCursor, cursor});
    }

    /**
     * Counts non-empty images, newest first, and adds one row holding id "-2", the folder name
     * constant, the newest image's path as cover, the current time in milliseconds and the count.
     * A query that throws is swallowed and, like a null cursor, adds no row; an empty result adds
     * a row with an empty path and count 0.
     */
    public final void appendAllImagesFolder(MatrixCursor matrixCursor) {
        String topImagePath = "";
        String queryVideoSelection =
            MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " + MediaStore.MediaColumns.SIZE + ">0";
        Cursor topImageCursorTemp = null;
        try {
            topImageCursorTemp = getContext().getContentResolver().query(
                FILES_URI, MEDIA_PROJECTION, queryVideoSelection, IMAGE_TYPE_ARGS, " " + MediaStore.MediaColumns.DATE_ADDED + " DESC");
        } catch (Exception ignored) {
        }
        if (topImageCursorTemp != null) {
            int imageCount = 0;
            if (topImageCursorTemp.moveToFirst()) {
                topImagePath =
                    topImageCursorTemp.getString(topImageCursorTemp.getColumnIndex(MediaStore.MediaColumns.DATA));
                imageCount = topImageCursorTemp.getCount();
            }
            long time = System.currentTimeMillis();
            matrixCursor.addRow(new String[]{
                "-2",
                "-2",
                MediaFolder.ALL_IMAGES_FOLDER_NAME, topImagePath, String.valueOf(time), String.valueOf(imageCount)
            });
            topImageCursorTemp.close();
        }
    }
}
