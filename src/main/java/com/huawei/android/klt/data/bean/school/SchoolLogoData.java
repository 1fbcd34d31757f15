/*
 * Response wrapper around SchoolLogoBean with a result code and details text.
 */
package com.huawei.android.klt.data.bean.school;

import com.huawei.android.klt.core.data.BaseBean;

public class SchoolLogoData extends BaseBean {
    public SchoolLogoBean data;
    public int resultCode;
    public String details;

    /**
     * Returns the logo URL, or null when data is missing or when its logoUrl is null.
     */
    public String getLogo() {
        if (data != null) {
            return data.logoUrl;
        }
        return null;
    }
}
