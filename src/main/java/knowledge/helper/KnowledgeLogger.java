/*
 * Routes all module logging to LogTool under the fixed tag "klt.knowledge", passing the caller's
 * tag as a separate key. The shorter overloads fill in a null key or a null throwable and delegate
 * to the three-argument forms.
 */
package knowledge.helper;

import com.huawei.android.klt.core.log.LogTool;

/**
 * 日志记录
 */
public class KnowledgeLogger {

    private static final String TAG = "klt.knowledge";

    public static void info(String msg){
        info((String) null, msg);
    }

    public static void info(String tag, String msg) {
        info(tag, msg, null);
    }

    public static void info(String key, String msg, Throwable e) {
        // info writes at LogTool's error level.
        LogTool.logError(TAG, key, msg, e);
    }

    public static void debug(String tag, String msg) {
        debug(tag, msg, null);
    }

    public static void debug(String key, String msg, Throwable e) {
        LogTool.logDebug(TAG, key, msg, e);
    }

    public static void warn(String tag, String msg) {
        warn(tag, msg, null);
    }

    public static void warn(String key, String msg, Throwable e) {
        // warn writes at LogTool's info level.
        LogTool.logInfo(TAG, key, msg, e);
    }
}
