/*
 * Pairs an icon resource id with a title for one login-way choice; the constructor takes both.
 */
package com.huawei.android.klt.core.login.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * select data class
 */
public class SelectLoginWayBean extends BaseBean {

    public int iconRes;

    public String title;

    public SelectLoginWayBean(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }
}
