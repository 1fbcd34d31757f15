/*
 * General-purpose bean carrying a single address string.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 直播业务的通用实体类
 */
public class LiveBean extends BaseBean {
    public String address;
}
