/*
 * Version and environment helpers. They compare dotted version strings, read the app's version
 * name from the package manager, and map ServerConfig's environment string to a release type.
 * isProductionRelease, which LanguageUtils checks before setting layout direction, treats any
 * unrecognised environment as production.
 */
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
     * Compares numerically part by part, treating missing parts as 0: "1.2" vs "1.2.0" gives 0,
     * and "1.10" vs "1.9" gives 1. A null argument or a non-numeric part throws; isVersionLessThan
     * catches these.
     */
    public static int compareVersion(String version1, String version2) {
        if (version1.equals(version2)) {
            return 0;
        }
        String[] parts1 = version1.split("\\.");
        String[] parts2 = version2.split("\\.");
        int max = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < max; i++) {
            int part1 = i < parts1.length ? Integer.parseInt(parts1[i]) : 0;
            int part2 = i < parts2.length ? Integer.parseInt(parts2[i]) : 0;
            if (part1 != part2) {
                return part1 > part2 ? 1 : -1;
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
     * Only "sit" and "uat" map to their own types; "prod" and every other value become PRODUCTION.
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

    /**
     * Returns "" if the package is not found, and passing "" to compareVersion throws
     * NumberFormatException because the empty part cannot be parsed.
     */
    public static String getVersionName() {
        Context appContext = SystemUtil.getAppContext();
        PackageManager packageManager = appContext.getPackageManager();
        try {
            return packageManager.getPackageInfo(appContext.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            KltLog.errorWithThrowable("PackageUtils", "[method:getVersionName] get version name fail.", e);
            return "";
        }
    }

    /**
     * Any exception from comparing is logged and treated as "not less than"; for example, "1.a" vs
     * "2" returns false.
     */
    public static boolean isVersionLessThan(String version1, String version2) {
        try {
            if (compareVersion(version1, version2) < 0) {
                return true;
            }
            return false;
        } catch (Exception e) {
            LogTool.i("PackageUtils", "版本判断错误：" + e.getMessage());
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
