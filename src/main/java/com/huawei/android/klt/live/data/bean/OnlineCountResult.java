/*
 * Response with an error code, a message and an online count.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class OnlineCountResult extends BaseBean {

    public int errcode;
    public String msg;
    public int count;
}
