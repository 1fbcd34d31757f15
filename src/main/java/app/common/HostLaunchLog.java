/*
 * Formats host launch timing messages with a fixed English locale and sends them to the
 * "HostLaunch" info log, each prefixed with "Host" and the caller's tag; the last helper only
 * builds a fragment-load message string without logging it.
 */
package app.common;

import java.util.Locale;

import d.g.a.b.j1.crash2.KltLog;

/**
 * 记录启动耗时
 */
public class HostLaunchLog {

    public static void logStartTime(String tag, long startTime) {
        String message = String.format(Locale.ENGLISH, "%s %s start time : %s", "Host", tag, startTime);
        KltLog.info("HostLaunch", message);
    }

    public static void logEndTime(String tag, long startTime) {
        String message = String.format(Locale.ENGLISH, "%s %s end time : %s", "Host", tag, startTime);
        KltLog.info("HostLaunch", message);
    }

    public static void logCostTime(String tag, long startTime, long endTime) {
        // Logs the difference rather than either timestamp; for example, startTime 1500 and
        // endTime 1720 with tag "init" gives "Host init cost time : 220", and a reversed pair
        // would log a negative value.
        String message = String.format(Locale.ENGLISH, "%s %s cost time : %s", "Host", tag, endTime - startTime);
        KltLog.info("HostLaunch", message);
    }

    public static String buildFragmentLoadMessage(String name) {
        return String.format(Locale.ENGLISH, "load %s fragment from bundle", name);
    }
}
