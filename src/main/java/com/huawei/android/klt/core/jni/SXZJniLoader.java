/*
 * Loads the native sxz-lib library when the class initializes, then logs the string returned by
 * its native fdsan-level update call.
 */
package com.huawei.android.klt.core.jni;

import com.huawei.android.klt.core.log.LogTool;

public class SXZJniLoader {
    static {
        System.loadLibrary("sxz-lib");
    }

    public static void logFdsanLevel() {
        String value = updateFdsanLevel();
        LogTool.infoWithTag("SXZJniLoader", "fdsan设置情况：" + value);
    }

    public static native String updateFdsanLevel();
}
