/*
 * Reply with an int code, a boolean data result and a message.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class NewBaseResult extends BaseBean {


    public int code;
    public boolean data;
    public String message;

}
