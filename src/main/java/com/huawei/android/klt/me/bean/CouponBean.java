/*
 * Generic reply holding an integer code, a message and string data.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 通用接口bean
 */
public class CouponBean extends BaseBean {

    public int code;
    public String message;
    public String data;


}
