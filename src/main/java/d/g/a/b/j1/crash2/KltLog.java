package d.g.a.b.j1.crash2;

import com.huawei.android.klt.core.log.LogTool;

/**
 * Static log helpers that tag every message with the "klt.base" module.
 */
public class KltLog {
    public static void error(String str) {
        error(null, str);
    }

    public static void error(String str, String str2) {
        error(str, str2, null);
    }

    public static void info(String str) {
        info(null, str);
    }

    public static void debug(String str, String str2) {
        debug(str, str2, null);
    }

    public static void error(Throwable th) {
        // An empty message is passed with the throwable.
        error("", th);
    }

    public static void error(String str, Throwable th) {
        error(null, str, th);
    }

    public static void info(String str, String str2) {
        info(str, str2, null);
    }

    public static void warn(String str, String str2) {
        warn(str, str2, null);
    }

    public static void error(String str, String str2, Throwable th) {
        LogTool.logError("klt.base", str, str2, th);
    }

    public static void info(String str, String str2, Throwable th) {
        LogTool.logInfo("klt.base", str, str2, th);
    }

    public static void warn(String str, String str2, Throwable th) {
        LogTool.logWarn("klt.base", str, str2, th);
    }

    public static void errorWithThrowable(String str, String str2, Throwable th) {
        error(str, str2, th);
    }

    public static void debug(String str, String str2, Throwable th) {
        LogTool.logDebug("klt.base", str, str2, th);
    }
}
