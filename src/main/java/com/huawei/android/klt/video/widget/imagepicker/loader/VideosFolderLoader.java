/*
 * Builds the folder list for the video picker: one virtual all-videos row followed by one row per
 * video bucket. loadInBackground collapses the inherited video query with buildFolderRows, then
 * puts in front the virtual row built from its own query. Virtual and bucket rows have different
 * column layouts, so columns should be read by name.
 */
package com.huawei.android.klt.video.widget.imagepicker.loader;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.widget.imagepicker.model.MediaFolder;

/**
 * 查询媒体库中所有视频的CursorLoader
 */
public class VideosFolderLoader extends VideoAbsCursorLoader {
    public static final String[] VIDEO_TYPE_ARGS = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
    /**
     * Same contents as VIDEO_TYPE_ARGS; this one backs the base selection.
     */
    public static final String[] VIDEO_ARGS = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};

    public VideosFolderLoader(Context context) {
        super(context);
    }

    public static CursorLoader create(Context context) {
        return new VideosFolderLoader(context);
    }

    @Override
    public String mediaSelection() {
        return MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " + MediaStore.MediaColumns.SIZE + ">0";
    }

    @Override
    public String[] mediaSelectionArgs() {
        return VIDEO_ARGS;
    }

    @Override
    public Cursor loadInBackground() {
        Cursor cursor = super.loadInBackground();
        if (cursor != null) {
            // A null result from the base query skips folding and reaches MergeCursor unchanged.
            cursor = buildFolderRows(cursor);
        }
        MatrixCursor matrixCursor = new MatrixCursor(VideoAbsCursorLoader.FOLDER_COLUMNS);
        appendAllVideosFolder(matrixCursor);
        return new MergeCursor(new Cursor[]{matrixCursor, cursor});
    }

    /**
     * Yields the same row as the all-videos row in VideoAllFolderLoader: id "-3", the newest
     * video's path as cover, the current time in milliseconds and the number of non-empty videos.
     * A failed query is logged and adds no row; an empty result adds a row with an empty path and
     * count 0.
     */
    public final void appendAllVideosFolder(MatrixCursor matrixCursor) {
        String queryVideoSelection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " + MediaStore.MediaColumns.SIZE + ">0";
        Cursor topImageCursorTemp = null;
        String topImagePath = "";
        int imageCount = 0;
        try {
            topImageCursorTemp = getContext().getContentResolver().query(
                FILES_URI, MEDIA_PROJECTION, queryVideoSelection, VIDEO_TYPE_ARGS, " " + MediaStore.MediaColumns.DATE_ADDED + " DESC");
        } catch (Exception e) {
            LogTool.debug("query All Videos folder failed");

        }
        if (topImageCursorTemp != null) {
            if (topImageCursorTemp.moveToFirst()) {
                topImagePath = topImageCursorTemp.getString(topImageCursorTemp.getColumnIndex(MediaStore.MediaColumns.DATA));
                imageCount = topImageCursorTemp.getCount();
            }
            long time = System.currentTimeMillis();
            matrixCursor.addRow(new String[]{
                "-3",
                "-3",
                MediaFolder.ALL_VIDEOS_FOLDER_NAME, topImagePath, String.valueOf(time), String.valueOf(imageCount)
            });
            topImageCursorTemp.close();
        }
    }
}
