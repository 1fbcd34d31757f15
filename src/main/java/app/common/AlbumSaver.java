/*
 * One static method copies a file into the shared media store in three steps. It inserts a row
 * describing the file (its name, its MIME type and, from Android 10, the Pictures or Movies
 * folder), streams the bytes into the uri that row gets, and returns that uri. Any failure after
 * the row exists deletes the row again, so no empty album entry is left behind. Every failure path
 * returns null and logs only the exception message.
 */
package app.common;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Puts a saved picture or video into the phone's album through MediaStore (Android 10 and later,
 * where the media scanner broadcast no longer does it).
 */
public class AlbumSaver {
    public static final String TAG = "AlbumSaver";

    /**
     * Copies the file into Pictures (or Movies for a video) and returns its album uri, or null
     */
    public static Uri saveMediaFile(String path, boolean isImage) {
        // Null is returned when SystemUtil has no context or the path is not a regular file, so
        // directories and missing files end here.
        Context context = SystemUtil.getAppContext();
        File file = new File(path);
        if (context == null || !file.isFile()) {
            return null;
        }
        // The extension comes from the name, so "a.png" gives "png" and then "image/png". An
        // unknown extension falls back on isImage.
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (mimeType == null) {
            mimeType = isImage ? "image/jpeg" : "video/mp4";
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        // RELATIVE_PATH exists only from Android 10; on older versions the media store picks the
        // folder itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH,
                    isImage ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MOVIES);
        }
        Uri collection = isImage ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        ContentResolver resolver = context.getContentResolver();
        Uri uri = null;
        try {
            uri = resolver.insert(collection, values);
            if (uri == null) {
                return null;
            }
            try (InputStream in = new FileInputStream(file);
                 OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null) {
                    // A null stream is turned into an exception so that the catch below removes
                    // the inserted row.
                    throw new java.io.IOException("no output stream for " + uri);
                }
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // Both streams are closed by this point, so the bytes are fully written before the uri
            // is returned.
            return uri;
        } catch (Exception e) {
            Log.e(TAG, "saveMediaFile failed: " + e.getMessage());
            if (uri != null) {
                resolver.delete(uri, null, null);
            }
            return null;
        }
    }
}
