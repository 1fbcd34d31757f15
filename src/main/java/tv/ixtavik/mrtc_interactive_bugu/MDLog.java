/*
 * Static wrappers that forward tag, message and throwable unchanged to the matching
 * android.util.Log methods and return Log's result, the number of bytes written. The overloads
 * mirror Log's own: message only, message with throwable, and, at warning level, throwable only.
 */
package tv.ixtavik.mrtc_interactive_bugu;

import android.util.Log;

public class MDLog {

    private static final boolean DEBUG = true;

    public static int d(String tag, String msg) {
        return Log.d(tag, msg);
    }

    public static int e(String tag, String msg) {
        return Log.e(tag, msg);
    }

    public static int i(String tag, String msg) {
        return Log.i(tag, msg);
    }

    public static int v(String tag, String msg) {
        return Log.v(tag, msg);
    }

    public static int w(String tag, String msg) {
        return Log.w(tag, msg);
    }

    public static int d(String tag, String msg, Throwable tr) {
        return Log.d(tag, msg, tr);
    }

    public static int e(String tag, String msg, Throwable tr) {
        return Log.e(tag, msg, tr);
    }

    public static int i(String tag, String msg, Throwable tr) {
        return Log.i(tag, msg, tr);
    }

    public static int v(String tag, String msg, Throwable tr) {
        return Log.v(tag, msg, tr);
    }

    public static int w(String tag, String msg, Throwable tr) {
        return Log.w(tag, msg, tr);
    }

    /**
     * Logs just the throwable, with no message text, at warning level.
     */
    public static int w(String tag, Throwable tr) {
        return Log.w(tag, tr);
    }

}
