/*
 * An event bean that pairs a login-limit result bean with a URL string.
 */
package com.huawei.android.klt.core.http.eventbus;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.http.data.HttpLoginLimitBean;

public class LoginLimitEvent extends BaseBean {
    private static final long serialVersionUID = -5522351650422695508L;
    public String currUrl;
    public HttpLoginLimitBean httpLoginLimitBean;

}
