/*
 * Formats a millisecond duration as HH:MM:SS, padding each field to two digits.
 */
package app.live.util;

public class TimeFormatter {
    /**
     * 格式化时间间隔
     *
     * @param timeMillis 时间间隔
     * @return 格式化后的时间字符串
     */
    public static String formatDuration(long timeMillis) {
        String hoursS;
        String minutesS;
        String secondsS;
        // Example: 3,725,400 ms gives 3725 s, which is 1 h, 2 min and 5 s, so "01:02:05". Hours
        // are not capped, so 100 hours or more gives three digits.
        long seconds = timeMillis / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secondsThen = seconds % 3600 % 60;

        hoursS = hours >= 10 ? String.valueOf(hours) : ("0" + hours);
        minutesS = minutes >= 10 ? String.valueOf(minutes) : ("0" + minutes);
        secondsS = secondsThen >= 10 ? String.valueOf(secondsThen) : ("0" + secondsThen);
        return hoursS + ":" + minutesS + ":" + secondsS;
    }
}
