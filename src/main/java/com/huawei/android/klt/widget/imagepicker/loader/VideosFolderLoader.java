/*
 * Loads the folder list for video-only picking. It mirrors the image variant: video files are
 * grouped per bucket, and one virtual "all videos" row is placed first using a MergeCursor. That
 * row's cover is the newest video's path, and its count is the number of non-empty video files.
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
 * MediaStore Loader for the video folder list.
 */
public class VideosFolderLoader extends AbsCursorLoader {
    /**
     * Arguments for the grouped query that defaultSelection describes.
     */
    public static final String[] videoSelectionArgs = new String[] {
        String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
    };

    /**
     * Arguments for the separate "all videos" query. The content matches videoSelectionArgs.
     */
    public static final String[] videoQueryArgs = new String[] {
        String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
    };

    public static CursorLoader create(Context context) {
        return new VideosFolderLoader(context);
    }

    public VideosFolderLoader(Context context) {
        super(context);
    }

    @Override
    public String defaultSelection() {
        return MediaStore.Files.FileColumns.MEDIA_TYPE + "=?" + " AND " + MediaStore.MediaColumns.SIZE + ">0";
    }

    @Override
    public String[] defaultSelectionArgs() {
        return videoSelectionArgs;
    }

    @Override
    public Cursor loadInBackground() {
        // If the query returns null, grouping is skipped, but the "all videos" row is still built.
        Cursor data = super.loadInBackground();
        if (data != null) {
            data = groupByBucket(data);
        }

        MatrixCursor videoCursor = new MatrixCursor(folderProjection);
        addAllVideosFolder(videoCursor);
        return new MergeCursor(new Cursor[] {videoCursor, data});
    }

    /**
     * Exceptions from the query are logged and swallowed, so a failure leaves the list without the
     * virtual row. An empty result adds it with an empty cover and count 0.
     */
    public final void addAllVideosFolder(MatrixCursor cursor) {
        Cursor allCursor = null;
        try {
            allCursor = this.getContext()
                    .getContentResolver()
                    .query(
                            filesUri,
                            projection,
                            MediaStore.Files.FileColumns.MEDIA_TYPE + "=?" + " AND " + MediaStore.MediaColumns.SIZE
                                    + ">0",
                            videoQueryArgs,
                            " " + MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
        } catch (Exception e) {
            LogTool.debug("query All Videos folder failed");
        }

        if (allCursor == null) {
            LogTool.debug("no Videos folder now");
        } else {
            String coverPath = "";
            int itemCount = 0;
            if (allCursor.moveToFirst()) {
                coverPath = allCursor.getString(allCursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                itemCount = allCursor.getCount();
            }
            // The row follows folderProjection's order. The id is repeated so that
            // MediaFolder.valueOf, which reads BUCKET_ID, gets the virtual id.
            cursor.addRow(new String[] {
                MediaFolder.ALL_VIDEOS_FOLDER_ID,
                MediaFolder.ALL_VIDEOS_FOLDER_ID,
                MediaFolder.ALL_VIDEOS_FOLDER_NAME,
                coverPath,
                String.valueOf(System.currentTimeMillis()),
                String.valueOf(itemCount)
            });
            allCursor.close();
        }
    }
}
