/*
 * Collects device facts for reporting: the OS release, the build brand, model and manufacturer,
 * the default time zone and language, the screen resolution and diagonal, and the ANDROID_ID. The
 * methods that take a Context return an empty string when it is null. The exception is
 * getDisplayMetri, which uses the context directly.
 */
package com.huawei.his.uem.sdk.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import java.util.Locale;
import java.util.TimeZone;

/**
 * 设备信息：系统版本、时区、语言、品牌型号、屏幕
 */
public class DeviceUtils {

    public static String getBuildVersion() {
        return Build.VERSION.RELEASE;
    }

    /** 时区，如 GMT+08:00 **/
    public static String getCurrentTimeZone() {
        // false picks the standard-time name rather than the daylight one, and SHORT picks the
        // abbreviated form.
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
    }

    /** 系统语言，如 zh-CN **/
    public static String getSysLangeuage() {
        return Locale.getDefault().toLanguageTag();
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getDevManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * The context must be non-null. getRatio and getPhysicsScreenSize check it before calling
     * here.
     */
    public static DisplayMetrics getDisplayMetri(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** 屏幕分辨率，宽x高 **/
    public static String getRatio(Context context) {
        if (context == null) {
            return "";
        }
        DisplayMetrics dm = getDisplayMetri(context);
        return dm.widthPixels + "x" + dm.heightPixels;
    }

    /** 屏幕物理尺寸（英寸），保留一位小数 **/
    public static String getPhysicsScreenSize(Context context) {
        if (context == null) {
            return "";
        }
        DisplayMetrics dm = getDisplayMetri(context);
        // Pixels divided by dots per inch on each axis give inches, and Pythagoras gives the
        // diagonal. For example, 1080x2340 at 400 dpi on both axes gives 2.7 and 5.85 inches, and
        // sqrt(7.29 + 34.2225) ≈ 6.44, which is formatted as 6.4.
        double width = dm.widthPixels / (double) dm.xdpi;
        double height = dm.heightPixels / (double) dm.ydpi;
        return String.format(Locale.ROOT, "%.1f", Math.sqrt(width * width + height * height));
    }

    /** 设备标识：ANDROID_ID **/
    public static String getDeviceIdentifier(Context context) {
        if (context == null) {
            return "";
        }
        // Settings.Secure.getString may return null, and that case becomes an empty string.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }
}
