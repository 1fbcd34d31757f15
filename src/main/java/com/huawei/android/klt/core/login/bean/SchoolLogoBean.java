/*
 * Wraps a school's mobile logo URL; getLogo turns null into "", so SchoolBean.getLogo never
 * returns null.
 */
package com.huawei.android.klt.core.login.bean;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 学校logo 的的数据格式
 */
public class SchoolLogoBean extends BaseBean {

    public String mobileLogoUrl;

    public String getLogo() {
        if (!TextUtils.isEmpty(mobileLogoUrl)) {
            return mobileLogoUrl;
        }
        return "";
    }
}
