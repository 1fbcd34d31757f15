/*
 * Holds a domain string and an openSchool flag kept as a string.
 */
package com.huawei.android.klt.data.bean.school;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 判断企业/校园是否开启域名注册
 *
 */
public class SchoolDomainBean extends BaseBean {
    // 域名
    public String domain;
    // 是否开启域名注册 1:是
    public String openSchool;

    /**
     * Only the exact string 1 returns true; null, 0 or any other value returns false.
     */
    public boolean isOpenSchool() {
        return "1".equals(openSchool);
    }
}
