/*
 * Base loader that queries MediaStore's external Files table and can fold the result into one row
 * per bucket. A subclass supplies the selection and its arguments. The constructor installs them
 * together with a newest-first sort, so the loader's own query returns MEDIA_PROJECTION rows that
 * a subclass may pass to buildFolderRows. The static arrays define the two row layouts used by
 * folder cursors: the media columns plus a trailing count for real buckets, and FOLDER_COLUMNS for
 * the virtual folders that subclasses add.
 */
package com.huawei.android.klt.video.widget.imagepicker.loader;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import app.util.NumUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 查询媒体库的CursorLoader
 */
public abstract class VideoAbsCursorLoader extends CursorLoader {
    public static final String[] MEDIA_PROJECTION = {
        MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.BUCKET_ID,
        MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.DATA,
        MediaStore.MediaColumns.DATE_ADDED,
        MediaStore.MediaColumns.DATE_MODIFIED,
        MediaStore.MediaColumns.HEIGHT,
        MediaStore.MediaColumns.WIDTH,
        MediaStore.MediaColumns.DATE_TAKEN
    };

    public static final String[] FOLDER_COLUMNS = {
        MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.BUCKET_ID,
        MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.DATA,
        MediaStore.MediaColumns.DATE_ADDED,
        "count"
    };

    /**
     * MEDIA_PROJECTION followed by "count", filled in by the static block; "count" ends up at
     * position 9, after the nine media columns.
     */
    public static final String[] MEDIA_PROJECTION_WITH_COUNT;

    public static final Uri FILES_URI = MediaStore.Files.getContentUri("external");

    static {
        List<String> columns = new ArrayList<>(Arrays.asList(MEDIA_PROJECTION));
        columns.add("count");
        MEDIA_PROJECTION_WITH_COUNT = columns.toArray(new String[0]);
    }

    public VideoAbsCursorLoader(Context context) {
        super(context, FILES_URI, MEDIA_PROJECTION, null, null, null);
        // The abstract hooks run from this constructor, before any subclass instance field is
        // initialised; the shown overrides return static arrays or literals, which are already set
        // by then.
        setSelection(mediaSelection());
        setSelectionArgs(mediaSelectionArgs());
        setSortOrder(defaultSortOrder());
    }

    public abstract String mediaSelection();

    public abstract String[] mediaSelectionArgs();

    public String defaultSortOrder() {
        return " " + MediaStore.MediaColumns.DATE_ADDED + " DESC";
    }

    /**
     * Consumes the given cursor, keeps the first row seen for each bucket id and counts how many
     * rows share that id. Because the query sorts by DATE_ADDED descending, the kept row is the
     * newest item in its bucket. Example: rows for buckets A, B, A give two output rows, A with
     * count "2" and B with "1", in first-seen order thanks to the LinkedHashMap. If the cursor has
     * no BUCKET_ID column, no rows are produced.
     */
    public Cursor buildFolderRows(Cursor cursor) {
        MatrixCursor matrixCursor = new MatrixCursor(MEDIA_PROJECTION_WITH_COUNT);
        int countColumnIndex = matrixCursor.getColumnIndex("count");

        Map<String, String[]> dataMap = new LinkedHashMap<>();
        // 对于同一个bucketId的多个媒体，只返回第一个（已经根据时间倒序排列）
        // 并添加字段count表示这个bucketId的媒体数量
        while (cursor.moveToNext()) {
            int bucketIdColumnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_ID);
            if (bucketIdColumnIndex >= 0) {
                // A null bucket id is a valid LinkedHashMap key, so items without a bucket are
                // grouped together under it.
                String bucketId = cursor.getString(bucketIdColumnIndex);
                String[] row = dataMap.get(bucketId);
                if (row != null) {
                    // 如果已经存在，则计数器自增
                    int countValue = NumUtils.parseIntSafely(row[countColumnIndex]) + 1;
                    row[countColumnIndex] = String.valueOf(countValue);
                } else {
                    // 否则将新的行数据添加到map中
                    String[] newRow = new String[MEDIA_PROJECTION_WITH_COUNT.length];
                    for (String column : MEDIA_PROJECTION) {
                        int columnIndex = cursor.getColumnIndex(column);
                        if (columnIndex >= 0) {
                            String value = cursor.getString(columnIndex);
                            // The source cursor's column position is used as the target position.
                            // This relies on the cursor having been queried with MEDIA_PROJECTION,
                            // so both layouts share their first nine positions.
                            newRow[columnIndex] = value;
                        }
                    }
                    newRow[countColumnIndex] = "1";
                    dataMap.put(bucketId, newRow);
                }
            }
        }
        // The input cursor is closed here, so callers must use only the returned cursor
        // afterwards.
        cursor.close();

        // 添加全部文件夹数据到MatrixCursor
        for (Map.Entry<String, String[]> entry : dataMap.entrySet()) {
            matrixCursor.addRow(entry.getValue());
        }
        return matrixCursor;
    }
}
