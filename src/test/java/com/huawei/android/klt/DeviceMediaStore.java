/*
 * Stands in for the device's media provider under Robolectric, registered under
 * MediaStore.AUTHORITY. It keeps one in-memory SQLite table whose columns carry MediaStore's file
 * column names, and every query, insert, update and delete goes to that table whatever the URI.
 * takePhoto writes a real JPEG into DCIM/Camera and inserts the row a media scan would, so app
 * code that queries by selection, arguments and sort order gets matching cursors. install() must
 * run first; onCreate builds the empty table that the other methods rely on.
 */
package com.huawei.android.klt;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * The device's media store, which the host lacks (Robolectric has no media provider): the files the
 * device's folders hold, in a table of MediaStore's file columns, so that the app's queries
 * (selection, arguments, order) run as they do against a device's. A run puts a photo in it the way a
 * device's camera app and media scanner do.
 */
public class DeviceMediaStore extends ContentProvider {
    /**
     * In-memory database made in onCreate; its rows last only as long as this provider instance.
     */
    public SQLiteDatabase files;

    /** Registers the store under the media authority, empty. */
    public static DeviceMediaStore install() {
        // Creates the provider and attaches it under the media authority, so content resolver
        // calls on media URIs reach this instance.
        return Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        files = SQLiteDatabase.create(null);
        // Column names are the values of the MediaStore constants that takePhoto puts, so a
        // ContentValues built with those constants maps straight onto this table.
        files.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                + " mime_type TEXT, media_type INTEGER, _size INTEGER, width INTEGER, height INTEGER,"
                + " date_added INTEGER, date_modified INTEGER, datetaken INTEGER, duration INTEGER,"
                + " bucket_id TEXT, bucket_display_name TEXT)");
        return true;
    }

    /**
     * A photo taken with the device's camera: a JPEG of width x height in DCIM/Camera, scanned into
     * the store with its folder (bucket), size and dates.
     */
    public File takePhoto(String name, int width, int height) throws IOException {
        // Public DCIM/Camera folder on the emulated external storage, created if missing.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        folder.mkdirs();
        File photo = new File(folder, name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A filled background and a circle give the JPEG real content with width x height pixels
        // rather than an empty image.
        canvas.drawColor(Color.rgb(70, 130, 180));
        Paint sun = new Paint();
        sun.setColor(Color.rgb(255, 200, 60));
        canvas.drawCircle(width * 0.7f, height * 0.35f, height * 0.2f, sun);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // DATE_ADDED and DATE_MODIFIED are stored in seconds and DATE_TAKEN in milliseconds; a
        // file modified at 5,500 ms gives 5 for the first two and 5500 for the last.
        long seconds = photo.lastModified() / 1000;
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DATA, photo.getAbsolutePath());
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        row.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        row.put(MediaStore.MediaColumns.SIZE, photo.length());
        row.put(MediaStore.MediaColumns.WIDTH, width);
        row.put(MediaStore.MediaColumns.HEIGHT, height);
        row.put(MediaStore.MediaColumns.DATE_ADDED, seconds);
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, seconds);
        row.put(MediaStore.MediaColumns.DATE_TAKEN, photo.lastModified());
        // Bucket id is the hashCode of the lower-cased folder path as text, so every photo taken
        // into the same folder lands in the same bucket.
        row.put(MediaStore.MediaColumns.BUCKET_ID, String.valueOf(folder.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode()));
        row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, folder.getName());
        // Goes through this provider's own insert, which ignores the URI apart from appending the
        // new row id.
        insert(MediaStore.Files.getContentUri("external"), row);
        return photo;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The URI is ignored: images, video and file queries all read the one files table, with no
        // grouping.
        return files.query("files", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Returns the given URI with the new row id appended; SQLiteDatabase.insert gives -1 when
        // the row cannot be added.
        return Uri.withAppendedPath(uri, String.valueOf(files.insert("files", null, values)));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return files.update("files", values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return files.delete("files", selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
