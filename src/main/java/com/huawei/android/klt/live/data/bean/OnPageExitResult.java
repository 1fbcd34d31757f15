/*
 * Response with an error code and message for a page-exit call.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class OnPageExitResult extends BaseBean {
    public int errcode;
    public String msg;
}
