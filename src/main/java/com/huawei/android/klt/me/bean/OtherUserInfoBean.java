/*
 * Response envelope whose data is a wildcard list, so its entries can only be read as Object and
 * carry no typed fields.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class OtherUserInfoBean extends BaseBean {
    private static final long serialVersionUID = 5824365849962645780L;
    public String code;
    public String message;
    public List<?> data;
    public String time;
}
