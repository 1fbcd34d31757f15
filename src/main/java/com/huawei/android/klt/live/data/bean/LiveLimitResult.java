/*
 * Rate-limit check reply: a boolean outcome in data, alongside BaseResult's fields.
 */
package com.huawei.android.klt.live.data.bean;

/**
 * 直播限流接口
 *
 */
public class LiveLimitResult extends BaseResult {
    public boolean data;
}
