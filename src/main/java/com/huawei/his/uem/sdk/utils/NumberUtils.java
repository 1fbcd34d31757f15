/*
 * Formats a double with two decimals using Locale.ROOT, so the separator is always a dot.
 */
package com.huawei.his.uem.sdk.utils;

import java.util.Locale;

/**
 * 数值格式
 */
public class NumberUtils {

    /** 保留两位小数，如 12.3456 为 "12.35" **/
    public static String number2String(double number) {
        return String.format(Locale.ROOT, "%.2f", number);
    }
}
