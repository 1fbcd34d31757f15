/*
 * Callers pass the ordinal, so the declaration order must not change.
 */
package com.huawei.his.uem.sdk.config;

/**
 * 页面状态：按序号传给 TrackerCore.trackPageEvent/trackFragEvent
 */
public enum PageStatus {
    ON_CREATE,
    ON_VISIBLE,
    ON_PAUSE
}
