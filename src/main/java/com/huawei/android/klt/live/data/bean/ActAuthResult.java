/*
 * Holds only the numeric errcode returned by the live permission check.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 获取直播权限结果的Result
 *
 */
public class ActAuthResult extends BaseBean {

    public int errcode;
}
