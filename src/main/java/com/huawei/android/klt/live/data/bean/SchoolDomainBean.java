/*
 * Bean carrying a single domain string.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class SchoolDomainBean extends BaseBean {
    public String domain;
}
