/*
 * Thin wrappers that pass the tag and message straight to android.util.Log at info and error
 * level.
 */
package com.ixtavex.engine.utils.tlog;

import android.util.Log;

/**
 * 引擎运行日志，输出到 logcat
 */
public class Logger {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
