/*
 * One agreement entry; needAgreementSign is true only when status is exactly "1", and null or any
 * other status means false.
 */
package com.huawei.android.klt.data.bean.agreement;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;

public class AgreementBean extends BaseBean {
    public String status;
    //能否签署
    public String primaryType;
    // 是否签署
    public String secondaryType;
    public String lang;
    public String message;

    public boolean needAgreementSign() {
        return TextUtils.equals("1", status);
    }
}
