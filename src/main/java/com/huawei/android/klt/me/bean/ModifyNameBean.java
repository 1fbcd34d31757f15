/*
 * Reply with a boolean data outcome, a code, a message and a time string.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 修改主页昵称bean
 */
public class ModifyNameBean extends BaseBean {


    public boolean data;
    public String code;
    public String message;
    public String time;

}
