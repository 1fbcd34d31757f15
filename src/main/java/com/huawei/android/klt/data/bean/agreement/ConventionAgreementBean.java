/*
 * Agreement status response: data says whether the agreement changed, whether signing is needed
 * and whether it is already signed, and carries the latest agreement's text and metadata.
 */
package com.huawei.android.klt.data.bean.agreement;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.data.BaseResultBean;

public class ConventionAgreementBean extends BaseResultBean {
    /**
     * Static, so a single value is shared by every instance rather than belonging to one response.
     */
    public static boolean result;
    private static final long serialVersionUID = 1805339707577416043L;
    public ConventionAgreementContentData data;

    public static class ConventionAgreementContentData extends BaseBean {
        private static final long serialVersionUID = -1187751848979573293L;
        public boolean agreementUpdated;
        public boolean needSign;
        public boolean signed;
        public LatestAgreementDTO latestAgreement;

        public boolean isAgreementUpdated() {
            return agreementUpdated;
        }

        /**
         * Yields the same condition as needAgreementSign: needSign true and signed false gives
         * true, and any other pair gives false.
         */
        public boolean needSchoolDataProcessAgreement() {
            return needSign && !signed;
        }

        public boolean needAgreementSign() {
            return needSign && !signed;
        }
    }

    public static class LatestAgreementDTO extends BaseBean {
        private static final long serialVersionUID = -692588340835512978L;
        public String content;
        public String createdBy;
        public String createdTime;
        public String id;
        public int isDelete;
        public String lang;
        public String modifiedBy;
        public String modifiedTime;
        public String name;
        public String primaryType;
        public Object secondaryType;
        public String tenantId;
        public String url;
        public String version;
    }
}
