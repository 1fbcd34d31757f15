/*
 * Wraps SchoolConfigBean as the payload of a school configuration response.
 */
package com.huawei.android.klt.data.bean.school;

import com.huawei.android.klt.core.data.BaseResultBean;

/**
 * 校园配置
 *
 */
public class SchoolConfigData extends BaseResultBean {
    public SchoolConfigBean data;
    /**
     * Adds a non-null data check to the base result check.
     */
    @Override
    public boolean isSuccess() {
        return super.isSuccess() && data != null;
    }
}
