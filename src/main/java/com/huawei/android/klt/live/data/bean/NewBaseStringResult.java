/*
 * Generic response whose data payload is a string.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class NewBaseStringResult extends BaseBean {

    public int code;
    public String data;
    public String message;
}
