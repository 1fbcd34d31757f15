package com.huawei.android.klt.core.utility;

import android.content.Context;
import android.content.pm.PackageManager;

import com.huawei.android.klt.core.log.LogTool;

import d.g.a.b.j1.crash2.KltLog;
import app.common.ServerConfig;
import app.util.BuildTypeUtils;
import app.common.SystemUtil;

public class PackageUtils {
    /**
     * Compares dot-separated numeric versions; missing parts count as 0, so "1.2" equals "1.2.0".
     * Non-numeric parts throw NumberFormatException, and null arguments throw.
     */
    public static int compareVersion(String str, String str2) {
        if (str.equals(str2)) {
            return 0;
        }
        String[] split = str.split("\\.");
        String[] split2 = str2.split("\\.");
        int max = Math.max(split.length, split2.length);
        for (int i2 = 0; i2 < max; i2++) {
            int parseInt = i2 < split.length ? Integer.parseInt(split[i2]) : 0;
            int parseInt2 = i2 < split2.length ? Integer.parseInt(split2[i2]) : 0;
            if (parseInt != parseInt2) {
                return parseInt > parseInt2 ? 1 : -1;
            }
        }
        return 0;
    }

    public enum RELEASE_TYPE {
        PRODUCTION,
        UAT,
        SIT
    }

    /**
     * Any environment other than "sit" or "uat", including "prod", counts as production.
     */
    public static RELEASE_TYPE getReleaseType() {
        String environment = ServerConfig.getEnvironment();
        RELEASE_TYPE release_type;
        switch (environment) {
            case "sit":
                release_type = RELEASE_TYPE.SIT;
                break;
            case "uat":
                release_type = RELEASE_TYPE.UAT;
                break;
            case "prod":
                release_type = RELEASE_TYPE.PRODUCTION;
                break;
            default:
                release_type = RELEASE_TYPE.PRODUCTION;
                break;
        }
        return release_type;
    }

    public static String getVersionName() {
        Context appContext = SystemUtil.getAppContext();
        PackageManager packageManager = appContext.getPackageManager();
        try {
            // Returns "" when the package info cannot be found.
            return packageManager.getPackageInfo(appContext.getPackageName(), 16384).versionName;
        } catch (PackageManager.NameNotFoundException e2) {
            KltLog.errorWithThrowable("PackageUtils", "[method:getVersionName] get version name fail.", e2);
            return "";
        }
    }

    /**
     * Parse errors are logged and reported as not less than, so malformed versions never count as
     * older.
     */
    public static boolean isVersionLessThan(String str, String str2) {
        try {
            if (compareVersion(str, str2) < 0) {
                return true;
            }
            return false;
        } catch (Exception e2) {
            LogTool.i("PackageUtils", "版本判断错误：" + e2.getMessage());
            return false;
        }
    }

    public static boolean isProductionRelease() {
        return getReleaseType() == RELEASE_TYPE.PRODUCTION;
    }

    public static boolean isSitRelease() {
        return getReleaseType() == RELEASE_TYPE.SIT;
    }

    public static boolean isUatRelease() {
        return getReleaseType() == RELEASE_TYPE.UAT;
    }

    /**
     * True for a release build of the app.
     */
    public static boolean isReleaseVersion() {
        return BuildTypeUtils.isRelease();
    }
}
