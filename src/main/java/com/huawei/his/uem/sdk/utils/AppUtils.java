/*
 * Reads the app's package name, display label and version name from a Context. Every method
 * returns an empty string rather than null, both for a null context and for a value the system
 * does not supply, so callers can concatenate the results without checks.
 */
package com.huawei.his.uem.sdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.huawei.his.uem.sdk.D;

/**
 * 应用信息：包名、应用名、版本名
 */
public class AppUtils {

    public static String getPackageName(Context context) {
        return context != null ? context.getPackageName() : "";
    }

    public static String getAppName(Context context) {
        if (context == null) {
            return "";
        }
        ApplicationInfo info = context.getApplicationInfo();
        // The package manager is asked for a label only when the ApplicationInfo exists. A null
        // label also ends as an empty string.
        CharSequence label = info != null ? context.getPackageManager().getApplicationLabel(info) : null;
        return label != null ? label.toString() : "";
    }

    public static String getAppVersion(Context context) {
        if (context == null) {
            return "";
        }
        try {
            // Flags 0 asks for no extra package data, because only versionName is read from the
            // result.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName != null ? info.versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            D.d(e);
            return "";
        }
    }
}
