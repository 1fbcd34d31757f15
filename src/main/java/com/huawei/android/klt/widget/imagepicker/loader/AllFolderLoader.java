/*
 * Loads the folder list for mixed picking. It queries image files, groups them into one row per
 * bucket, and puts two virtual rows in front: "all photos and videos" and "all videos". Each
 * virtual row comes from its own MediaStore query, which provides the newest file's path as the
 * cover and the number of matching files as the count. The result is a MergeCursor, so the two
 * virtual rows always come before the real buckets, which matches MediaFolder's index constants 0
 * and 1.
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
 * MediaStore Loader for the folder list.
 */
public class AllFolderLoader extends AbsCursorLoader {
    /**
     * Selection arguments for the two-placeholder "image OR video" query in
     * addAllPhotosAndVideosFolder.
     */
    public static final String[] imageAndVideoTypeArgs = new String[] {
        String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
        String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
    };

    public static final String[] imageTypeArgs = new String[] {
        String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
    };

    public static final String[] videoTypeArgs = new String[] {
        String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
    };

    /**
     * Factory that returns this loader typed as a plain CursorLoader.
     */
    public static CursorLoader create(Context context) {
        return new AllFolderLoader(context);
    }

    public AllFolderLoader(Context context) {
        super(context);
    }

    @Override
    public String defaultSelection() {
        // One placeholder for media type, plus a filter that drops zero-size entries. The same
        // filter is used in every query in these loaders.
        return MediaStore.Files.FileColumns.MEDIA_TYPE + "=?" + " AND " + MediaStore.MediaColumns.SIZE + ">0";
    }

    @Override
    public String[] defaultSelectionArgs() {
        // Only image files are grouped into real buckets here, even though the virtual rows also
        // cover videos.
        return imageTypeArgs;
    }

    @Override
    public Cursor loadInBackground() {
        // Runs the query set up in AbsCursorLoader's constructor on the loader's background
        // thread.
        Cursor data = super.loadInBackground();
        if (data != null) {
            data = groupByBucket(data);
        }

        MatrixCursor allFolderCursor = new MatrixCursor(folderProjection);
        addAllPhotosAndVideosFolder(allFolderCursor);
        addAllVideosFolder(allFolderCursor);
        // The order is significant: the virtual rows are cursor positions 0 and 1, ahead of the
        // grouped buckets.
        return new MergeCursor(new Cursor[] {allFolderCursor, data});
    }

    /**
     * Passes a null projection, so every column is fetched. Only DATA and the row count are used.
     * If the query throws, the exception is logged, the cursor stays null, and no row is added.
     */
    public final void addAllPhotosAndVideosFolder(MatrixCursor cursor) {
        Cursor allCursor = null;
        try {
            allCursor = this.getContext()
                    .getContentResolver()
                    .query(
                            filesUri,
                            null,
                            "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR "
                                    + MediaStore.Files.FileColumns.MEDIA_TYPE
                                    + "=?)" + " AND " + MediaStore.MediaColumns.SIZE + ">0",
                            imageAndVideoTypeArgs,
                            " " + MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
        } catch (Exception e) {
            LogTool.debug("query Photos & Videos folder failed");
        }

        if (allCursor == null) {
            LogTool.debug("no Photos & Videos folder now");
        } else {
            String coverPath = "";
            if (allCursor.moveToFirst()) {
                coverPath = allCursor.getString(allCursor.getColumnIndex(MediaStore.MediaColumns.DATA));
            }
            // The virtual id is written to both _ID and BUCKET_ID because MediaFolder.valueOf
            // reads the folder id from BUCKET_ID. The date column holds the current wall-clock
            // time in milliseconds, not a file date.
            cursor.addRow(new String[] {
                MediaFolder.ALL_PHOTOS_AND_VIDEOS_FOLDER_ID,
                MediaFolder.ALL_PHOTOS_AND_VIDEOS_FOLDER_ID,
                MediaFolder.ALL_PHOTOS_AND_VIDEOS_FOLDER_NAME,
                coverPath,
                String.valueOf(System.currentTimeMillis()),
                String.valueOf(allCursor.getCount())
            });
            allCursor.close();
        }
    }

    /**
     * Unlike the combined folder, the count is only read after moveToFirst succeeds. An empty
     * result therefore adds a row with an empty cover path and the initial count of 0.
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
                            videoTypeArgs,
                            " " + MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
        } catch (Exception e) {
            LogTool.debug("query All Videos folder failed");
        }

        if (allCursor == null) {
            LogTool.debug("no  All Videos folder now");
        } else {
            String coverPath = "";
            int itemCount = 0;
            if (allCursor.moveToFirst()) {
                coverPath = allCursor.getString(allCursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                itemCount = allCursor.getCount();
            }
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
