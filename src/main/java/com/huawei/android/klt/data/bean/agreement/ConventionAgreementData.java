/*
 * Response to a signing request, carrying whether the signature succeeded and whether signing is
 * still needed.
 */
package com.huawei.android.klt.data.bean.agreement;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.data.BaseResultBean;

public class ConventionAgreementData extends BaseResultBean {
    public ConventionAgreementContentData data;

    public static class ConventionAgreementContentData extends BaseBean {
        public boolean signSuccess;
        public boolean needSign;
    }
}
