/*
 * Holds a message count response whose data is the integer count itself.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class MsgCountBean extends BaseBean {
    public int resultCode;
    public String details;
    public int data;
}
