/*
 * Operator session result with an error code, a message and the session string.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 获取操作员session
 *
 */
public class CreateSessionResult extends BaseBean {
    public int errcode;
    public String msg;
    public String analytic_session;
}
