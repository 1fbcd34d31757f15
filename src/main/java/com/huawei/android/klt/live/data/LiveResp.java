/*
 * Generic reply envelope whose data type is chosen by the caller through T.
 */
package com.huawei.android.klt.live.data;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 直播基础回复
 */
public class LiveResp<T> extends BaseBean {
    public String details;
    public int resultCode;
    public T data;

}
