/*
 * Holds a result code and details with a boolean data, which reads false when unset.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class VerifyCodeBean extends BaseBean {

    private static final long serialVersionUID = 2041639158274483552L;
    public int resultCode;
    public String details;
    public boolean data;
}
