/*
 * Log sink for the whole collector. Every level method goes through print, which does nothing
 * unless setSwitch enabled logging. print writes to logcat under the UEM tag at the matching
 * level. Messages at or above the file level also go to LogTool, together with the current page's
 * URL. The switch and level are volatile, so a change made on one thread is seen by loggers on
 * others.
 */
package com.huawei.his.uem.sdk;

import android.util.Log;

/**
 * 采集器日志：开启后输出到 logcat，并把不低于文件等级的日志交给 LogTool 写文件
 */
public class D {
    private static final String TAG = "UEM";
    private static final int DEBUG = 1;
    private static final int INFO = 2;
    private static final int WARN = 3;
    private static final int ERROR = 4;

    private static volatile boolean sEnable = false;
    /**
     * Because the default is DEBUG, every level is also written to file until setSwitch changes
     * it.
     */
    private static volatile int sFileLevel = DEBUG;

    public static void setSwitch(boolean enableLog, int logFileLevel) {
        sEnable = enableLog;
        sFileLevel = logFileLevel;
    }

    public static void d(String msg) {
        print(DEBUG, msg);
    }

    public static void d(Throwable e) {
        print(DEBUG, LogTool.getException(e));
    }

    public static void i(String msg) {
        print(INFO, msg);
    }

    public static void w(String msg) {
        print(WARN, msg);
    }

    public static void e(String msg) {
        print(ERROR, msg);
    }

    /** 页面路径：对象的类名 **/
    public static String getPagePath(Object page) {
        return page != null ? page.getClass().getName() : "";
    }

    private static void print(int level, String msg) {
        if (!sEnable) {
            return;
        }
        // String.valueOf turns a null message into the text null instead of failing.
        String text = String.valueOf(msg);
        switch (level) {
            case ERROR:
                Log.e(TAG, text);
                break;
            case WARN:
                Log.w(TAG, text);
                break;
            case INFO:
                Log.i(TAG, text);
                break;
            // Any level other than the three above, DEBUG included, goes to Log.d.
            default:
                Log.d(TAG, text);
                break;
        }
        // For example, with file level WARN (3), w and e reach the file while d and i go only to
        // logcat.
        if (level >= sFileLevel) {
            try {
                // 日志文件还未建好时（LogTool.init 的异步任务未执行）不写文件
                LogTool.writeLogtoFile(TAG, PageTracker.LEAST_PAGE.getPageUrl(), text);
            } catch (RuntimeException ex) {
                Log.w(TAG, "uem log file not ready");
            }
        }
    }
}
