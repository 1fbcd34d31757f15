package com.huawei.android.klt.core.utility.screenshot;

/**
 * 截屏类型
 */

public enum ScreenShotMode {
    /**
     * 正常模式
     */
    NORMAL,
    /**
     * 截屏模式
     */
    SHOT
}
