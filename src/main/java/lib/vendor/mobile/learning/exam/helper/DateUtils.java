/*
 * Reads service time strings into Date and writes them back with SimpleDateFormat in Locale.ROOT.
 * Every public method falls back to its input, to false or to the bare label when a string does
 * not read, so callers never get an exception. All parsing goes through the private parse, which
 * turns empty input and ParseException into null.
 */
package lib.vendor.mobile.learning.exam.helper;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The exam screens' times: the service gives them as "yyyy-MM-dd HH:mm:ss", in the exam's time zone where it
 * names one.
 */
public final class DateUtils {
    public static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateUtils() {
    }

    private static Date parse(String time, String pattern, TimeZone zone) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        // A new SimpleDateFormat per call, because instances keep mutable state and cannot be
        // shared between threads. Locale.ROOT keeps number and field parsing independent of the
        // device language.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
        format.setTimeZone(zone);
        try {
            return format.parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(date);
    }

    /**
     * The time, given in the zone timezoneHours hours from GMT, in this device's zone and the pattern; unchanged
     * without a zone or when it does not read.
     */
    public static String convertByTimezone(String time, String timezoneHours, String pattern) {
        if (TextUtils.isEmpty(timezoneHours)) {
            return time;
        }
        float hours;
        try {
            hours = Float.parseFloat(timezoneHours.trim());
        } catch (NumberFormatException e) {
            return time;
        }
        // The offset is hours times 3,600,000 ms, cut to an int: "8" gives 28,800,000 and "5.5"
        // gives 19,800,000. The date is then formatted in the device's default zone.
        Date date = parse(time, SERVER_PATTERN, new java.util.SimpleTimeZone((int) (hours * 3600000), "exam"));
        if (date == null) {
            // A second try with the caller's pattern, for a time that already has that shape.
            date = parse(time, pattern, new java.util.SimpleTimeZone((int) (hours * 3600000), "exam"));
        }
        return date == null ? time : format(date, pattern);
    }

    /** A service time down to the minute ("yyyy-MM-dd HH:mm"); what does not read is shown as it is. */
    public static String formatTime(String time) {
        Date date = parse(time, SERVER_PATTERN, TimeZone.getDefault());
        return date == null ? (time == null ? "" : time) : format(date, "yyyy-MM-dd HH:mm");
    }

    /** Whether the first time comes before the second; false when either does not read. */
    public static boolean isBefore(String first, String second, String pattern) {
        Date a = parse(first, pattern, TimeZone.getDefault());
        Date b = parse(second, pattern, TimeZone.getDefault());
        return a != null && b != null && a.before(b);
    }

    /** The label and the time from begin to end as h:mm:ss; the label alone when either does not read. */
    public static String formatDuration(Context context, String label, String begin, String end) {
        Date from = parse(begin, SERVER_PATTERN, TimeZone.getDefault());
        Date to = parse(end, SERVER_PATTERN, TimeZone.getDefault());
        if (from == null || to == null) {
            return label;
        }
        long seconds = Math.max(0, (to.getTime() - from.getTime()) / 1000);
        // Hours do not wrap at 24: 3725 seconds give "1:02:05" and 90000 give "25:00:00". An end
        // before the begin gives "0:00:00" through the max above.
        return label + String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
