/*
 * Converts date strings between layouts with SimpleDateFormat, splits "yyyy-MM-dd HH:mm:ss" text
 * into its day and time parts, counts whole days between instants, and formats media durations as
 * clock text. Parse and split failures are logged and returned as "" rather than thrown. The
 * methods at the end forward to the others under other names, and formatTime hands off to
 * DateTimeUtils.
 */
package app.util;

import android.text.TextUtils;

import com.huawei.android.klt.core.log.LogTool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;

public class DateUtils {
    /**
     * 将标准时转换为天
     *
     * @param dateString
     * @return
     */
    public static String convertToDayString(String dateString) {
        if (TextUtils.isEmpty(dateString)) {
            return "";
        }

        // A trailing 'Z' is rewritten as " UTC" before parsing. If parsing fails, the message is
        // logged and "" is returned.
        dateString = dateString.replace("Z", " UTC");
        // Both formats use the default locale and time zone. The day printed is therefore the
        // local day of the parsed instant.
        SimpleDateFormat iso8601Format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
        SimpleDateFormat resultFormat = new SimpleDateFormat("yyyy-MM-dd");

        Date date;
        try {
            date = iso8601Format.parse(dateString);
            return resultFormat.format(date);
        } catch (Exception e) {
            LogTool.debugWithTag("conversionStandardTimeDay---", e.getMessage());
        }
        return "";
    }

    /**
     * 格式化Date类型的String
     *
     * @param date     "2017-05-11 15:53:14"
     * @param template "yyyy.MM.dd HH:mm"
     * @return
     */
    public static String formatDate(String date, String template) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(template);
        Date value = null;
        try {
            // The documented "yyyy-MM-dd HH:mm:ss" layout is tried first, then the template
            // itself, so input already in the output layout is also accepted. For example,
            // "2017-05-11 15:53:14" with "yyyy.MM.dd HH:mm" gives "2017.05.11 15:53".
            value = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date);
        } catch (ParseException ignored) {
            try {
                value = format.parse(date);
            } catch (ParseException e) {
                LogTool.debugWithTag("formatStringToDate---", e.getMessage());
            }
        }
        // If parsing fails with both the documented input layout and the template, "" is returned.
        if (value == null) {
            return "";
        }
        return format.format(value);
    }

    /**
     * 将标准时转化成  时：分
     *
     * @param time "2017-05-11 15:53:14"
     * @return "15:53"
     */
    public static String extractTime(String time) {
        try {
            if (!TextUtils.isEmpty(time)) {
                String[] times = time.split(" ");
                if (times.length > 0) {
                    // The time part "15:53:14" is cut at its last ':' to give "15:53". Input
                    // without a space has no times[1], so the catch returns "".
                    return times[1].substring(0, times[1].lastIndexOf(":"));
                }
            }
        } catch (Exception e) {
            LogTool.debugWithTag("formatTime---", e.getMessage());
        }
        return "";
    }

    /**
     * 将标准时转化成  年-月-日
     *
     * @param time "2017-05-11 15:53:14"
     * @return "2017-05-11"
     */
    public static String extractDay(String time) {
        try {
            if (!TextUtils.isEmpty(time)) {
                String[] times = time.split(" ");
                if (times.length > 0) {
                    // Input without a space comes back whole.
                    return times[0];
                }
            }
        } catch (Exception e) {
            LogTool.warningWithTag("formatTime---", e.getMessage());
        }
        return "";
    }

    /**
     * 将标准时转化成  年-月-日 时：分
     *
     * @param time "2017-05-11 15:53:14"
     * @return "2017-05-11 15:53"
     */
    public static String extractDayAndTime(String time) {
        try {
            if (!TextUtils.isEmpty(time)) {
                String[] times = time.split(" ");
                if (times.length > 0) {
                    // Same split as extractTime, so "2017-05-11 15:53:14" becomes "2017-05-11
                    // 15:53". Input without a space yields "".
                    return times[0] + " " + times[1].substring(0, times[1].lastIndexOf(":"));
                }
            }
        } catch (Exception e) {
            LogTool.debugWithTag("formatTime---", e.getMessage());
        }

        return "";
    }

    /**
     * 计算startDate到endDate的天数差值
     *
     * @param startDate
     * @param endDate
     * @return
     */
    public static int daysBetween(Long startDate, Long endDate) {
        // Both arguments are boxed Longs, so a null argument throws NullPointerException on
        // unboxing. An end before the start gives 0.
        if (endDate < startDate) {
            return 0;
        }

        // Divides by 86,400,000 ms, which fits in an int, and truncates. A span of 1.9 days gives
        // 1.
        return (int) ((endDate - startDate) / (1000 * 60 * 60 * 24));
    }

    /**
     * 计算与当天的天数差值
     *
     * @param date
     * @return
     */
    public static int daysSince(String date) {
        if (date == null || TextUtils.isEmpty(date)) {
            return 0;
        }

        long milliseconds = parseDateMillis(date);
        // Counts from local midnight of the given day. A future date within one day truncates
        // toward zero and gives 0.
        return (int) ((System.currentTimeMillis() - milliseconds) / (1000 * 60 * 60 * 24));
    }

    /**
     * 获取年月日的毫秒数
     *
     * @param date
     * @return
     */
    public static long parseDateMillis(String date) {
        if (StringUtils.isEmpty(date)) {
            return -1;
        }

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // result starts as the current time. An unparseable date therefore yields "now" instead of
        // failing, and an empty one yields -1.
        Date result = new Date();
        try {
            result = format.parse(date);
        } catch (ParseException e) {
            LogTool.debugWithTag("getStringToDate---", e.getMessage());
        }
        return result.getTime();
    }

    /**
     * 格式化视频的时长
     *
     * @param timeMs
     * @return
     */
    public static String formatDuration(int timeMs) {
        StringBuilder formatBuilder;
        Formatter formatter;

        // 3,725,000 ms is 3725 s, which gives "1:02:05". 65,000 ms gives "01:05". Hours are not
        // capped at 24.
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());

        formatBuilder.setLength(0);
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() :
                formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    // ---- the same conversions under the names the callers use

    public static long parseTime(String date) {
        return parseDateMillis(date);
    }

    /**
     * The long arguments are autoboxed to Long for daysBetween.
     */
    public static int intervalBetween(long startDate, long endDate) {
        return daysBetween(startDate, endDate);
    }

    public static String format(String date, String template) {
        return formatDate(date, template);
    }

    public static String formatTime(long millis, String pattern) {
        return DateTimeUtils.formatTimestamp(millis, pattern);
    }
}
