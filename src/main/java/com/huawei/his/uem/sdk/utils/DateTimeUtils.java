/*
 * Formats today's date and turns an offset timestamp into epoch milliseconds as a string. Both
 * methods use Locale.ROOT, so digits and patterns do not follow the device language.
 */
package com.huawei.his.uem.sdk.utils;

import android.text.TextUtils;

import com.huawei.his.uem.sdk.D;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式
 */
public class DateTimeUtils {

    /** 当天日期，如 2024-05-01，用作日志文件名 **/
    public static String getCurrentDateStr() {
        // A new SimpleDateFormat is built on every call, so no formatter instance is shared
        // between threads.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }

    /**
     * xcrash 的崩溃时间（如 2019-10-12T03:43:31.876+0800）转为 Epoch 毫秒；为空或无法解析时为当前时间
     */
    public static String parseGTMStr(String time) {
        if (!TextUtils.isEmpty(time)) {
            try {
                // The Z field reads a numeric offset such as +0800, so
                // 2019-10-12T03:43:31.876+0800 gives the instant 2019-10-11T19:43:31.876Z.
                Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ROOT).parse(time);
                if (date != null) {
                    return String.valueOf(date.getTime());
                }
            } catch (ParseException e) {
                D.d(e);
            }
        }
        // Empty input, a ParseException or a null date all fall through to the current time, so
        // callers always get a number.
        return String.valueOf(Calendar.getInstance().getTimeInMillis());
    }
}
