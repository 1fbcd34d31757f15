/*
 * Wraps an InviteCodeBean together with result, code and msg fields on a plain BaseBean.
 */
package com.huawei.android.klt.data.bean.school;

import com.huawei.android.klt.core.data.BaseBean;

public class InviteCodeData extends BaseBean {
    public InviteCodeBean data;
    public String result;
    public int code;
    public String msg;

    public InviteCodeBean getData() {
        return data;
    }

    /**
     * Success needs result to equal the string true exactly and data to be non-null; the int code
     * is not consulted.
     */
    public boolean isSuccess() {
        return "true".equals(result) && getData() != null;
    }
}
