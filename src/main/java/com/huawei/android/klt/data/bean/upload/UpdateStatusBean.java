package com.huawei.android.klt.data.bean.upload;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * Data structure for refreshing the status of uploading resources
 */
public class UpdateStatusBean extends BaseBean {
    public String resultCode;

    public String details;

    public UpdateStatusDataBean data;

    public static class UpdateStatusDataBean extends BaseBean {
        public String logoUrl;
    }

    /**
     * Determine whether the upload is successful
     *
     * @return boolean
     */
    public boolean isSuccess() {
        // Only the exact string "200000" counts as success. A null resultCode or any other code,
        // such as "200", is a failure. Calling equals on the literal avoids a null check.
        return "200000".equals(resultCode);
    }
}
