/*
 * Result of a phone change request, with nested details of the old and new numbers and checks on
 * the inherited code.
 */
package com.huawei.android.klt.me.bean;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.data.BaseResultBean;

public class ModifyPhoneData extends BaseResultBean {

    public ModifyPhoneBean data;

    public boolean isCodeValid() {
        // True when code equals "030034" or when the inherited isSmsCodeValid check passes.
        return TextUtils.equals("030034", code) || isSmsCodeValid();
    }

    public boolean isPhoneAlreadyUse() {
        // Only this exact code string counts.
        return TextUtils.equals("030031", code);
    }

    public static class ModifyPhoneBean extends BaseBean {

        public String updateCellPhoneStatus;
        public String newNumber;
        public String transactionId;
        public String newNumberCountryCode;
        public String oldNumberCountryCode;
        public String oldNumber;
    }
}
