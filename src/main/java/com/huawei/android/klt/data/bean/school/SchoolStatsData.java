/*
 * Wraps SchoolStatsBean as the payload of a statistics response.
 */
package com.huawei.android.klt.data.bean.school;

import com.huawei.android.klt.core.data.BaseResultBean;

public class SchoolStatsData extends BaseResultBean {

    public SchoolStatsBean data;

    /**
     * Replaces the base check: success needs code to be exactly the string 20000 and data to be
     * non-null.
     */
    @Override
    public boolean isSuccess() {
        return "20000".equals(code) && data != null;
    }
}
