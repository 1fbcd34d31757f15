/*
 * Holds an int resultCode, a String details and an int data, matching the sample in the comment
 * below, with no logic.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class UpdateMsgBean extends BaseBean {
    private static final long serialVersionUID = -3391649831422153809L;

    /**
     * resultCode : 200
     * details : 成功
     * data : 1
     */

    public int resultCode;
    public String details;
    public int data;
}
