/*
 * Holds the URL of a school's logo image.
 */
package com.huawei.android.klt.data.bean.school;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 校园Logo
 *
 */
public class SchoolLogoBean extends BaseBean {
    public String logoUrl;
}
