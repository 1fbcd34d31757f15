/*
 * Defines the shared query and grouping for the folder-list loaders: the constructor builds a
 * MediaStore Files query from the subclass's selection and arguments, sorted newest first, and
 * groupByBucket turns the resulting per-file cursor into one row per bucket with a file count.
 * Subclasses call groupByBucket on the cursor returned by super.loadInBackground and then put
 * their virtual "all" rows, laid out as folderProjection, in front of it.
 */
package com.huawei.android.klt.widget.imagepicker.loader;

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
 * Build media folders data
 */
public abstract class AbsCursorLoader extends CursorLoader {
    public static final Uri filesUri = MediaStore.Files.getContentUri("external");

    public static final String[] projection = new String[] {
        MediaStore.Files.FileColumns._ID,
        MediaStore.MediaColumns.BUCKET_ID,
        MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
        MediaStore.MediaColumns.DATA,
        MediaStore.MediaColumns.DATE_ADDED,
        MediaStore.MediaColumns.DATE_MODIFIED,
        MediaStore.MediaColumns.HEIGHT,
        MediaStore.MediaColumns.WIDTH,
        MediaStore.MediaColumns.DATE_TAKEN
    };

    /**
     * The per-file projection plus a trailing "count" column. groupByBucket builds its result
     * cursor with this layout.
     */
    public static final String[] projectionWithCount;

    static {
        // ArrayList copies the fixed-size list from Arrays.asList, so the extra column can be
        // appended. The result has one more entry than projection.
        List<String> columns = new ArrayList<>(Arrays.asList(projection));
        columns.add("count");
        projectionWithCount = columns.toArray(new String[0]);
    }

    /**
     * The six-column layout used for the virtual "all" folder rows. Each row added to it must give
     * id, bucket id, name, cover path, date added and count in this order.
     */
    public static final String[] folderProjection = {
        MediaStore.Files.FileColumns._ID,
        MediaStore.MediaColumns.BUCKET_ID,
        MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
        MediaStore.MediaColumns.DATA,
        MediaStore.MediaColumns.DATE_ADDED,
        "count"
    };

    /**
     * The superclass gets a null selection, null arguments and a null sort order, and the setters
     * then fill them from the subclass hooks. Those hooks run before the subclass constructor
     * body, so they must not depend on subclass instance fields.
     */
    public AbsCursorLoader(Context context) {
        super(context, filesUri, projection, null, null, null);
        setSelection(defaultSelection());
        setSelectionArgs(defaultSelectionArgs());
        setSortOrder(defaultSortOrder());
    }

    public abstract String defaultSelection();

    public abstract String[] defaultSelectionArgs();

    /**
     * Newest files come first. groupByBucket relies on this order to keep each bucket's newest
     * file as its first-seen row.
     */
    public String defaultSortOrder() {
        return " " + MediaStore.Files.FileColumns.DATE_ADDED + " DESC";
    }

    /**
     * Consumes and closes data, so the caller must not use that cursor afterwards. Buckets appear
     * in the order they are first met, because LinkedHashMap keeps insertion order. For example,
     * rows with bucket ids A, B, A, A give two rows: A with count "3" and B with count "1".
     */
    public Cursor groupByBucket(Cursor data) {
        MatrixCursor result = new MatrixCursor(projectionWithCount);
        int columnCount = result.getColumnIndex("count");

        // key: bucket_id
        Map<String, String[]> groups = new LinkedHashMap<>();

        while (data.moveToNext()) {
            int bucketIdColumn = data.getColumnIndex(MediaStore.MediaColumns.BUCKET_ID);
            // If the cursor has no BUCKET_ID column, every row is skipped and the result is empty.
            if (bucketIdColumn < 0) {
                continue;
            }

            String bucketId = data.getString(bucketIdColumn);
            String[] group = groups.get(bucketId);
            if (group != null) {
                // The count is kept as a String because MatrixCursor rows here are String arrays,
                // so it is parsed, incremented and written back on each repeat.
                int count = NumUtils.parseIntSafely(group[columnCount]) + 1;
                group[columnCount] = String.valueOf(count);
            } else {
                // The first row seen for a bucket supplies its id, name, path and dates. Each
                // projection column found in data is copied to the position that column has in
                // data.
                String[] row = new String[projectionWithCount.length];
                for (String column : projection) {
                    int index = data.getColumnIndex(column);
                    if (index >= 0) {
                        row[index] = data.getString(index);
                    }
                }
                row[columnCount] = "1";
                groups.put(bucketId, row);
            }
        }
        data.close();

        for (Map.Entry<String, String[]> entry : groups.entrySet()) {
            result.addRow(entry.getValue());
        }

        return result;
    }
}
