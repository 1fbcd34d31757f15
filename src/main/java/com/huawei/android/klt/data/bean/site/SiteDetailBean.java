/*
 * Holds one site's key, site code, domain, title, usage and language in final fields set once by
 * the constructor. The four getters return domain, language, title and usage unchanged, while key
 * and siteCode are read only through their public fields.
 */
package com.huawei.android.klt.data.bean.site;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * Get the data structure of site detail
 *
 */
public class SiteDetailBean extends BaseBean {
    private static final long serialVersionUID = -4941215033794806607L;

    public final String key;

    public final String siteCode;

    public final String domain;

    public final String title;

    public final String usage;

    public final String language;

    /**
     * No argument is checked, so null values are stored as passed.
     */
    public SiteDetailBean(String key, String siteCode, String domain, String title, String usage, String language) {
        this.key = key;
        this.siteCode = siteCode;
        this.domain = domain;
        this.title = title;
        this.usage = usage;
        this.language = language;
    }

    public String getDomain() {
        return domain;
    }

    public String getLanguage() {
        return language;
    }

    public String getTitle() {
        return title;
    }

    public String getUsage() {
        return usage;
    }
}
