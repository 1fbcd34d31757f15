/*
 * Has the same three fields and types as UpdateMsgBean: an int resultCode, a String details and an
 * int data, with no logic.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class UpdatePersonSettingBean extends BaseBean {

    /**
     * resultCode : 200
     * details : 成功
     * data : 1
     */

    public int resultCode;
    public String details;
    public int data;
}
