/*
 * Result of a delete-learning request: a boolean outcome plus a code and a message.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class HomeDeleteLearnBean extends BaseBean {

    public boolean data;
    public int code;
    public String message;

}
