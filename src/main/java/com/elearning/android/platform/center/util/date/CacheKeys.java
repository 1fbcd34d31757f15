/*
 * All date handling goes through the private parse. A blank text gives null, and a blank pattern
 * switches to DateTimeUtils.parseServerTime. Callers turn that null into an empty string or false.
 */
package com.elearning.android.platform.center.util.date;

import android.text.TextUtils;

import java.util.Date;

import app.center.cancel.CenterTextUtils;
import app.util.DateTimeUtils;
import app.util.StringFormatUtils;

/**
 * 我学的课程、考试、班级列表的文字格式：人数、日期、分数与时间先后。
 * 日期格式为空串时，按服务器时间的任一格式读取。
 */
public class CacheKeys {

    public static String formatCount(int count) {
        return StringFormatUtils.formatCount(count);
    }

    /**
     * An empty or unparsable source gives an empty string instead of a formatted date.
     */
    public static String formatDate(String src, String fromPattern, String toPattern) {
        Date date = parse(src, fromPattern);
        return date == null ? "" : DateTimeUtils.formatDateDefault(date, toPattern);
    }

    /**
     * 去掉末尾的 ".00"：空分数为空串
     */
    public static String formatScore(String score) {
        if (TextUtils.isEmpty(score)) {
            return "";
        }
        // Only an exact .00 ending is cut: "85.00" becomes "85", while "85.50" and "85.0" stay as
        // given.
        return score.endsWith(".00") ? score.substring(0, score.length() - 3) : score;
    }

    /**
     * first 严格晚于 second；任一时间为空或读不出时为 false
     */
    public static boolean isAfter(String first, String second, String pattern) {
        Date firstDate = parse(first, pattern);
        Date secondDate = parse(second, pattern);
        return firstDate != null && secondDate != null && firstDate.getTime() > secondDate.getTime();
    }

    /**
     * 同 CenterTextUtils.checkDateStatus：1 开始时间晚于当前；2 结束时间不晚于当前；否则 0
     */
    public static int compareWithRange(String start, String end, String now, String pattern) {
        // A start after now returns 1 immediately. A blank end, or an end after now, returns 0.
        // Only a present end that is not after now, including one equal to now, returns 2. An end
        // that cannot be parsed also counts as not after now and gives 2.
        if (!TextUtils.isEmpty(start) && isAfter(start, now, pattern)) {
            return 1;
        }
        if (TextUtils.isEmpty(end) || isAfter(end, now, pattern)) {
            return 0;
        }
        return 2;
    }

    private static Date parse(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        return TextUtils.isEmpty(pattern) ? DateTimeUtils.parseServerTime(text) : DateTimeUtils.parseDate(text, pattern);
    }
}
