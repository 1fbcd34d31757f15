/*
 * Logging is off until setLog(true) is called, and while it is off debug and error do nothing. The
 * flag is volatile, so a switch made on one thread reaches callers on others.
 */
package com.ixtavex.engine;

import android.util.Log;

/**
 * 推流引擎日志，setLog 打开后输出到 logcat
 */
public class YaguLog {
    private static volatile boolean sLogOn = false;

    public static void setLog(boolean isOn) {
        sLogOn = isOn;
    }

    public static void debug(String tag, String msg) {
        if (sLogOn) {
            Log.d(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (sLogOn) {
            Log.e(tag, msg);
        }
    }
}
