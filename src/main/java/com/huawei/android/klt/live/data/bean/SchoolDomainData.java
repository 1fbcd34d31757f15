/*
 * Result bean whose data field holds a SchoolDomainBean.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseResultBean;

public class SchoolDomainData extends BaseResultBean {
    public SchoolDomainBean data;
}
