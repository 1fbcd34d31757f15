/*
 * Thin logging facade. Every overload ends in LogTool's logError, logInfo, logWarn or logDebug
 * with the fixed module name "klt.base". Overloads without a tag pass null, and the error overload
 * that takes only a Throwable passes an empty message.
 */
package d.g.a.b.j1.crash2;

import com.huawei.android.klt.core.log.LogTool;

public class KltLog {
    public static void error(String message) {
        error(null, message);
    }

    /**
     * With two strings the first is the tag; error(String, Throwable) instead treats its string as
     * the message.
     */
    public static void error(String tag, String message) {
        error(tag, message, null);
    }

    public static void info(String message) {
        info(null, message);
    }

    public static void debug(String tag, String message) {
        debug(tag, message, null);
    }

    public static void error(Throwable throwable) {
        error("", throwable);
    }

    public static void error(String message, Throwable throwable) {
        error(null, message, throwable);
    }

    public static void info(String tag, String message) {
        info(tag, message, null);
    }

    public static void warn(String tag, String message) {
        warn(tag, message, null);
    }

    public static void error(String tag, String message, Throwable throwable) {
        LogTool.logError("klt.base", tag, message, throwable);
    }

    public static void info(String tag, String message, Throwable throwable) {
        LogTool.logInfo("klt.base", tag, message, throwable);
    }

    public static void warn(String tag, String message, Throwable throwable) {
        LogTool.logWarn("klt.base", tag, message, throwable);
    }

    /**
     * Behaves exactly like the three-argument error.
     */
    public static void errorWithThrowable(String tag, String message, Throwable throwable) {
        error(tag, message, throwable);
    }

    public static void debug(String tag, String message, Throwable throwable) {
        LogTool.logDebug("klt.base", tag, message, throwable);
    }
}
