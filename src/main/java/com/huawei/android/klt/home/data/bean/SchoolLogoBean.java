/*
 * Holds a school logo response. getLogo reads logoUrl from data and returns null when data is
 * absent, so callers need only one null check.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class SchoolLogoBean extends BaseBean {

    /**
     * resultCode : 000000
     * details :
     */

    public int resultCode;
    public String details;
    public SchoolLogo data;

    public String getLogo() {
        return data != null ? data.logoUrl : null;
    }

    public static class SchoolLogo extends BaseBean {

        public String logoUrl;
    }
}
