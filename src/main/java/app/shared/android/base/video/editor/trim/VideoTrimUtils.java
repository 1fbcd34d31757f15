/*
 * Gives the cache subfolder that extracted frame files go into, creating it and any missing
 * parents on first use.
 */
package app.shared.android.base.video.editor.trim;

import android.content.Context;

import java.io.File;

/**
 * Where the frames taken from a video are written.
 */
public class VideoTrimUtils {
    /**
     * The frames' folder in the app's cache, made when missing; null when it can't be made.
     */
    public static String getTrimDir(Context context) {
        File dir = new File(context.getCacheDir(), "video_trim");
        // exists() false followed by mkdirs() false means the folder couldn't be created, so
        // callers must handle a null result.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir.getAbsolutePath();
    }
}
