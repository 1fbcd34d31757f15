/*
 * Generic response whose data payload is a boolean.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class NewBaseResult extends BaseBean {

    public int code;
    public boolean data;
    public String message;
}
