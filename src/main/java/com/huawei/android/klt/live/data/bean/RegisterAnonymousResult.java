/*
 * Response with an error code and a token string.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class RegisterAnonymousResult extends BaseBean {
    public int errcode;
    public String token;
}
