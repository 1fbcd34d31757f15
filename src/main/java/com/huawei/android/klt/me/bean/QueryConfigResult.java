/*
 * Holds the email, phone and WeChat values as three fixed String fields, unlike the type-tagged
 * list in QueryConfigBean.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class QueryConfigResult extends BaseBean {
    private static final long serialVersionUID = 3200290396820746671L;

    // 服务邮箱
    public String serviceEmail;
    // 服务电话
    public String servicePhone;
    // 服务微信
    public String serviceWeChat;
}
