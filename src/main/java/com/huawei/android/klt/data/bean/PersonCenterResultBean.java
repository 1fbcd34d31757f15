/*
 * Personal center response whose success rests only on resultCode being exactly "200"; null or any
 * other code fails.
 */
package com.huawei.android.klt.data.bean;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;

public class PersonCenterResultBean extends BaseBean {
    /**
     * 状态码
     */
    public String resultCode;
    /**
     * 具体情况
     */
    public String details;

    /**
     * 是否成功
     *
     * @return 是否成功
     */
    public boolean isSuccess() {
        return TextUtils.equals("200", resultCode);
    }
}
