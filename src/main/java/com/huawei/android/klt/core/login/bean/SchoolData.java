/*
 * Response envelope whose data field holds a single SchoolBean.
 */
package com.huawei.android.klt.core.login.bean;

import com.huawei.android.klt.core.data.BaseResultBean;

/**
 * 校区信息
 */
public class SchoolData extends BaseResultBean {

    public SchoolBean data;
}
