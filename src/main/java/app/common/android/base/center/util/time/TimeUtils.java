/*
 * Works out a study map's validity from the server's end time and current time strings, both read
 * by DateTimeUtils.parseServerTime; an unreadable current time falls back to the device clock.
 * getRemainingDays and isExpired always agree: a negative day count means expired, and an
 * unreadable end time gives Integer.MAX_VALUE and not expired.
 */
package app.common.android.base.center.util.time;

import java.util.Date;

import app.center.cancel.CenterTextUtils;
import app.util.DateTimeUtils;

/**
 * 学习地图的有效期：剩余天数、是否已过期、日期格式转换
 */
public class TimeUtils {
    private static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * 结束时间距当前时间的整天数，不足一天为 0，已过期为负；时间读不出时为 Integer.MAX_VALUE（视为长期有效）
     */
    public static int getRemainingDays(String endTime, String nowTime) {
        Date end = DateTimeUtils.parseServerTime(endTime);
        if (end == null) {
            return Integer.MAX_VALUE;
        }
        Date now = DateTimeUtils.parseServerTime(nowTime);
        long current = now == null ? System.currentTimeMillis() : now.getTime();
        long diff = end.getTime() - current;
        // Future spans round down and past ones round away from zero: 1.5 days ahead gives 1, half
        // a day gone gives -1.
        return (int) (diff >= 0 ? diff / DAY : -((-diff + DAY - 1) / DAY));
    }

    /**
     * 结束时间早于当前时间
     */
    public static boolean isExpired(String endTime, String nowTime) {
        Date end = DateTimeUtils.parseServerTime(endTime);
        if (end == null) {
            return false;
        }
        Date now = DateTimeUtils.parseServerTime(nowTime);
        long current = now == null ? System.currentTimeMillis() : now.getTime();
        return end.getTime() < current;
    }

    public static String formatTime(String time, String fromPattern, String toPattern) {
        return CenterTextUtils.formatTimeNoLocale(time, fromPattern, toPattern);
    }
}
