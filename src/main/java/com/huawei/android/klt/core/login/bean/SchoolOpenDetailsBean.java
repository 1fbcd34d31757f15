/*
 * Response envelope carrying the SchoolBean of an open school's details in data.
 */
package com.huawei.android.klt.core.login.bean;

import com.huawei.android.klt.core.data.BaseResultBean;

/**
 * 获取开放校区详情
 */
public class SchoolOpenDetailsBean extends BaseResultBean {
    private static final long serialVersionUID = 6433555168610579831L;
    public SchoolBean data;
}
