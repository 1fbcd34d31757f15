/*
 * Data-processing agreement response whose data holds the agreement's content, version, language,
 * type and audit fields, plus a default-version flag.
 */
package com.huawei.android.klt.data.bean.agreement;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.data.BaseResultBean;

public class DataProcessAgreementBean extends BaseResultBean {

    /**
     * Static, so one value is shared across all instances and is not part of a single response.
     */
    public static boolean result;
    public DataProcessAgreementBeanData data;

    public static class DataProcessAgreementBeanData extends BaseBean {
        public String createdTime;
        /**
         * Starts as an empty string, so id is not null unless a payload sets it to null.
         */
        public String id = "";
        public String name;
        public Object tenantId;
        public String version;
        public Object secondaryType;
        public String lang;
        public String createdBy;
        public String modifiedBy;
        public String modifiedTime;
        public int isDelete;
        public String primaryType;
        public String content;
        public boolean vipDefaultVersion;
    }
}
