/*
 * Shared status fields, extended by ChatRecordResult and LiveLimitResult.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 直播错误回复有错误码和错误信息
 *
 */
public class BaseResult extends BaseBean {
    public boolean success;
    public int code;
    public String message;
}
