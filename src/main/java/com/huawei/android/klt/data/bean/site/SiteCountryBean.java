/*
 * Immutable holder pairing an ISO code with a site code; both final fields are set once by the
 * constructor, which stores null values without checking.
 */
package com.huawei.android.klt.data.bean.site;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * Get the data structure of oversea site
 */
public class SiteCountryBean extends BaseBean {
    private static final long serialVersionUID = -8514892376974122594L;

    public final String isoCode;

    public final String siteCode;

    public SiteCountryBean(String isoCode, String siteCode) {
        this.isoCode = isoCode;
        this.siteCode = siteCode;
    }
}
