/*
 * Wraps SchoolDomainBean; success needs both the base check and a non-null data payload.
 */
package com.huawei.android.klt.data.bean.school;

import com.huawei.android.klt.core.data.BaseResultBean;

/**
 * 域名校园数据
 *
 */
public class SchoolDomainData extends BaseResultBean {
    public SchoolDomainBean data;
    @Override
    public boolean isSuccess() {
        return super.isSuccess() && data != null;
    }
}
