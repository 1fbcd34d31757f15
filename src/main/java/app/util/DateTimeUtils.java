package app.util;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.android.klt.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.common.AppHolder;

/**
 * Date and time text for the screens and the server.
 *
 * The server sends ISO-8601 times such as "2020-05-01T08:30:00.000+08:00" or
 * "2020-05-01T00:30:00.000Z" (the ISO forms below), and plain local times such as
 * "2020-05-01 08:30:00". What the screens show is in the device's time zone; what goes back to
 * the server is UTC ISO text. A value that is empty or does not parse gives "" (text), null
 * (dates) or -1 (numbers), never a throw.
 */
public class DateTimeUtils {

    public static final String TAG = "DateTimeUtils";

    public static final String PATTERN_DEFAULT = "yyyy-MM-dd HH:mm:ss";

    public static final String PATTERN_DAY = "yyyy-MM-dd";

    /**
     * What the server is sent: UTC with milliseconds, e.g. "2020-05-01T00:30:00.000Z".
     */
    public static final String PATTERN_UTC_ISO = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    /**
     * ISO forms read from the server, tried in this order.
     */
    public static final String[] ISO_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "yyyy-MM-dd'T'HH:mm:ssZ",
    };

    public static final long MINUTE = 60 * 1000L;

    public static final long HOUR = 60 * MINUTE;

    private DateTimeUtils() {
    }

    // ------------------------------------------------------------------ formatting a Date

    /**
     * Formats with Chinese locale conventions in the device's time zone.
     */
    public static String formatDateChina(Date date, String pattern) {
        return format(date, pattern, Locale.CHINA);
    }

    public static String formatDateDefault(Date date, String pattern) {
        return format(date, pattern, Locale.getDefault());
    }

    public static String formatTimestamp(long millis, String pattern) {
        return format(new Date(millis), pattern, Locale.getDefault());
    }

    public static String formatTime(long millis, String pattern) {
        return formatTimestamp(millis, pattern);
    }

    /**
     * Local time with the zone offset, e.g. "2020-05-01T08:30:00.000+08:00", for logs and bridge
     * time stamps.
     */
    public static String formatIso8601(Date date) {
        return format(date, ISO_PATTERNS[0], Locale.ENGLISH);
    }

    /**
     * The UTC text the server takes, e.g. "2020-05-01T00:30:00.000Z" for 08:30 in UTC+8.
     */
    public static String formatUtcIso(Date date) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(PATTERN_UTC_ISO, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    public static String toServerTime(Date date) {
        return formatUtcIso(date);
    }

    // ------------------------------------------------------------------ parsing

    /**
     * Parses text that starts with the pattern; anything after the pattern is ignored, so
     * "2020-05-01 08:30:59" read with "yyyy-MM-dd HH:mm" drops the seconds.
     */
    public static Date parseDate(String text, String pattern) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(pattern)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(text);
        } catch (ParseException | IllegalArgumentException e) {
            Log.w(TAG, "parseDate: " + e.getMessage());
            return null;
        }
    }

    public static Date parseTime(String text, String pattern) {
        return parseDate(text, pattern);
    }

    public static long parseToMillis(String text, String pattern) {
        Date date = parseDate(text, pattern);
        return date == null ? -1 : date.getTime();
    }

    /**
     * Reads server time text: an ISO form with an offset or "Z", or else the plain
     * "yyyy-MM-dd HH:mm:ss" local form (a bare day is taken too).
     */
    public static Date parseServerTime(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        String value = text.trim();
        if (value.indexOf('T') > 0) {
            // "Z" is UTC; the X patterns read it, Z patterns want "+0000".
            for (String pattern : ISO_PATTERNS) {
                try {
                    SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
                    format.setLenient(false);
                    return format.parse(value);
                } catch (ParseException | IllegalArgumentException ignored) {
                    // next form
                }
            }
            // No zone: the local time of day as written.
            Date date = parseDate(value, "yyyy-MM-dd'T'HH:mm:ss");
            if (date != null) {
                return date;
            }
        }
        Date date = parseDate(value, PATTERN_DEFAULT);
        return date != null ? date : parseDate(value, PATTERN_DAY);
    }

    // ------------------------------------------------------------------ text to text

    /**
     * Server time text shown in the pattern, in the device's time zone: "2020-05-01T00:30:00.000Z"
     * with "yyyy-MM-dd HH:mm" shows "2020-05-01 08:30" in UTC+8.
     */
    public static String formatIsoDate(String text, String pattern) {
        return format(parseServerTime(text), pattern, Locale.getDefault());
    }

    /**
     * Server time as "yyyy-MM-dd HH:mm:ss" local time.
     */
    public static String formatTime(String text) {
        return formatIsoDate(text, PATTERN_DEFAULT);
    }

    /**
     * Server time as "yyyy-MM-dd" local day.
     */
    public static String formatDate(String text) {
        return formatIsoDate(text, PATTERN_DAY);
    }

    /**
     * Server time as "yyyy-MM-dd HH:mm", the form a sign-in card shows.
     */
    public static String formatDisplayTime(String text) {
        return formatIsoDate(text, "yyyy-MM-dd HH:mm");
    }

    /**
     * UTC server time as local "yyyy-MM-dd HH:mm:ss". A null input pattern means any server
     * form, a null output pattern the default one.
     */
    public static String utcToLocal(String text, String inPattern, String outPattern) {
        Date date;
        if (inPattern == null) {
            date = parseServerTime(text);
        } else {
            if (TextUtils.isEmpty(text)) {
                return "";
            }
            try {
                SimpleDateFormat in = new SimpleDateFormat(inPattern, Locale.ENGLISH);
                in.setTimeZone(TimeZone.getTimeZone("UTC"));
                date = in.parse(text);
            } catch (ParseException | IllegalArgumentException e) {
                date = null;
            }
        }
        return format(date, outPattern == null ? PATTERN_DEFAULT : outPattern, Locale.getDefault());
    }

    /**
     * Rewrites text from one pattern to another, without a time-zone change.
     */
    public static String convertFormat(String text, String fromPattern, String toPattern) {
        return format(parseDate(text, fromPattern), toPattern, Locale.ENGLISH);
    }

    public static String convertDateFormat(String text, String fromPattern, String toPattern) {
        return convertFormat(text, fromPattern, toPattern);
    }

    /**
     * Part 0, 1 or 2 (year, month, day) of a server time, as two-digit month and day: for
     * "2021-03-09 10:00:00" part 1 is "03". Any other index gives "".
     */
    public static String getDatePart(int index, String text) {
        String[] parts = formatDate(text).split("-");
        return index >= 0 && index < parts.length && parts.length == 3 ? parts[index] : "";
    }

    // ------------------------------------------------------------------ relative text

    /**
     * Server time as the lists show it: "n minutes ago" within the hour (at least 1), "n hours
     * ago" the same day, "yesterday", then "MM-dd" this year and "yyyy-MM-dd" before.
     */
    public static String formatFriendlyDate(String text) {
        return formatRelativeDate(true, text);
    }

    /**
     * As formatFriendlyDate; the flag says whether the text is server time (ISO or plain), or
     * local "yyyy-MM-dd HH:mm:ss" only.
     */
    public static String formatRelativeDate(boolean serverTime, String text) {
        Date date = serverTime ? parseServerTime(text) : parseDate(text, PATTERN_DEFAULT);
        if (date == null) {
            return "";
        }
        return formatRelative(date.getTime(), System.currentTimeMillis());
    }

    public static String formatRelative(long time, long now) {
        if (isSameDay(time, now)) {
            long minutes = (now - time) / MINUTE;
            if (minutes < 60) {
                return AppHolder.getApplication().getString(R.string.host_core_minute_ago, Math.max(1, minutes));
            }
            return AppHolder.getApplication().getString(R.string.host_core_hour_ago, minutes / 60);
        }
        Calendar yesterday = Calendar.getInstance();
        yesterday.setTimeInMillis(now);
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (isSameDay(time, yesterday.getTimeInMillis())) {
            return AppHolder.getApplication().getString(R.string.host_core_yesterday);
        }
        if (getYear(time) == getYear(now)) {
            return formatTimestamp(time, "MM-dd");
        }
        return formatTimestamp(time, PATTERN_DAY);
    }

    // ------------------------------------------------------------------ calendar fields

    public static boolean isSameDay(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public static int currentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getYear(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * The year of the text read with the pattern; -1 when it does not parse.
     */
    public static int getYear(String text, String pattern) {
        Date date = parseDate(text, pattern);
        return date == null ? -1 : getYear(date.getTime());
    }

    /**
     * Picker labels: two digits for day, hour, minute and month ("05"), four for the year.
     */
    public static String formatDayOfMonth(int day) {
        return twoDigits(day);
    }

    public static String formatHour(int hour) {
        return twoDigits(hour);
    }

    public static String formatMinute(int minute) {
        return twoDigits(minute);
    }

    public static String formatMonth(int month) {
        return twoDigits(month);
    }

    public static String formatYear(int year) {
        return String.format(Locale.ENGLISH, "%04d", year);
    }

    /**
     * A play time in seconds as "mm:ss", or "h:mm:ss" from one hour: 75 gives "01:15", 3725
     * gives "1:02:05".
     */
    public static String formatDuration(long seconds) {
        long total = Math.max(0, seconds);
        long hours = total / 3600;
        long minutes = total / 60 % 60;
        long secs = total % 60;
        return hours > 0
                ? String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.ENGLISH, "%02d:%02d", minutes, secs);
    }

    private static String twoDigits(int value) {
        return String.format(Locale.ENGLISH, "%02d", value);
    }

    private static String format(Date date, String pattern, Locale locale) {
        if (date == null || TextUtils.isEmpty(pattern)) {
            return "";
        }
        try {
            return new SimpleDateFormat(pattern, locale).format(date);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "format: " + e.getMessage());
            return "";
        }
    }
}
