/*
 * Response wrapper with a code and a message; callers test isSuccess and read getMessage, which
 * never returns null.
 */
package com.huawei.android.klt.me.bean;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;

public class AccountBaseBean extends BaseBean {

    public String code;
    public String message;

    public String getMessage() {
        return TextUtils.isEmpty(message) ? "" : message;
    }

    /**
     * 得到是否成功的状态
     *
     * @return 成功返回true, 失败返回false
     */
    public boolean isSuccess() {
        // A null code yields false.
        return "000000".equals(code) || "200".equals(code);
    }
}
