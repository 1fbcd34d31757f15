/*
 * Builds the folder list for the mixed picker as a merged cursor. Its first part holds two virtual
 * folders, all images and videos and all videos, and its second part holds one row per image
 * bucket. loadInBackground runs the inherited image-only query and collapses it through
 * buildFolderRows, then issues two extra ContentResolver queries to fill the virtual rows. The two
 * parts have different column layouts, so readers should look columns up by name; "count" sits at
 * position 5 in virtual rows and 9 in bucket rows.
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
 * 查询媒体库中图片文件夹的CursorLoader，并附加全部图片和视频、全部视频两个虚拟文件夹
 */
public class VideoAllFolderLoader extends VideoAbsCursorLoader {
    public static final String[] IMAGE_TYPE_ARGS = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)};
    public static final String[] IMAGE_AND_VIDEO_TYPES = {
        String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE), String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
    public static final String[] VIDEO_TYPE_ARGS = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};

    public VideoAllFolderLoader(Context context) {
        super(context);
    }

    public static CursorLoader create(Context context) {
        return new VideoAllFolderLoader(context);
    }

    @Override
    public String mediaSelection() {
        // Bucket rows come from images only, and files whose SIZE is 0 are left out.
        return MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " + MediaStore.MediaColumns.SIZE + ">0";
    }

    @Override
    public String[] mediaSelectionArgs() {
        return IMAGE_TYPE_ARGS;
    }

    @Override
    public Cursor loadInBackground() {
        Cursor cursor = super.loadInBackground();
        if (cursor != null) {
            // A null result from the base query stays null and is handed to MergeCursor as is.
            cursor = buildFolderRows(cursor);
        }
        MatrixCursor matrixCursor = new MatrixCursor(VideoAbsCursorLoader.FOLDER_COLUMNS);
        // The virtual rows are added in this order, so when their queries succeed the merged
        // cursor lists all images and videos first, then all videos, then the buckets.
        appendAllPhotosAndVideosFolder(matrixCursor);
        appendAllVideosFolder(matrixCursor);
        return new MergeCursor(new Cursor[]{matrixCursor, cursor});
    }

    /**
     * 添加全部图片和视频的虚拟文件夹
     */
    public final void appendAllPhotosAndVideosFolder(MatrixCursor matrixCursor) {
        String topImagePath = "";
        String queryVideoSelection = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR "
            + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) AND " + MediaStore.MediaColumns.SIZE + ">0";
        Cursor topImageCursorTemp = null;
        try {
            // A null projection asks the provider for its full column set, but only DATA and the
            // row count are read from the result.
            topImageCursorTemp = getContext().getContentResolver().query(
                FILES_URI, null, queryVideoSelection, IMAGE_AND_VIDEO_TYPES, " " + MediaStore.MediaColumns.DATE_ADDED + " DESC");
        } catch (Exception e) {
            LogTool.debug("query Photos & Videos folder failed");
        }
        if (topImageCursorTemp != null) {
            if (topImageCursorTemp.moveToFirst()) {
                topImagePath =
                    topImageCursorTemp.getString(topImageCursorTemp.getColumnIndex(MediaStore.MediaColumns.DATA));
            }
            long time = System.currentTimeMillis();
            int imageCount = topImageCursorTemp.getCount();
            matrixCursor.addRow(new String[]{
                "-1",
                "-1",
                MediaFolder.ALL_PHOTOS_AND_VIDEOS_FOLDER_NAME,
                topImagePath,
                String.valueOf(time),
                String.valueOf(imageCount)
            });
            topImageCursorTemp.close();
        }
    }

    /**
     * 添加全部视频的虚拟文件夹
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
            LogTool.debugWithTag("VideoAllFolderLoader","query All Videos folder failed");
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
