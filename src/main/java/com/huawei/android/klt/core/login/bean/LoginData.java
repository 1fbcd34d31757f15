/*
 * Response envelope whose data field holds the parsed LoginBean.
 */
package com.huawei.android.klt.core.login.bean;

import com.huawei.android.klt.core.data.BaseResultBean;

/**
 * 登录认证返回的bean
 */
public class LoginData extends BaseResultBean {

    public LoginBean data;

}
