/*
 * Logging calls pass to android.util.Log only while one of two static switches is on: DEBUG
 * controls d, i and v, and WARN controls e and w. Both start true and are set process-wide through
 * DebugEnabled and WarnEnabled.
 */
package tv.ixtavik.mdwhiteboard.util;

import android.util.Log;

public class MDLog {
    //Log日志开关
    private  static boolean DEBUG = true;
    private  static boolean WARN = true;

    private static final boolean ENABLE_MUDULOGGER = false;

    //Debug log开关
    public static void DebugEnabled(boolean enable) {
        DEBUG = enable;
    }

    //Warn log开关
    public static void WarnEnabled(boolean enable) {
        WARN = enable;
    }

    /**
     * Lets callers check the DEBUG switch before building costly log text.
     */
    public static boolean getDebug(){
        return DEBUG;
    }

    public static void d(String tag, String msg) {
        if (!DEBUG)
            return;
        Log.d(tag, msg);
    }


    public static void e(String tag, String msg) {
        if (!WARN)
            return;
        Log.e(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (!DEBUG)
            return;
        Log.i(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (!DEBUG)
            return;
        Log.v(tag, msg);
    }

    /**
     * Gated by WARN like e, but it writes through Log.d.
     */
    public static void w(String tag, String msg) {
        if (!WARN)
            return;
        Log.d(tag, msg);
    }
}
