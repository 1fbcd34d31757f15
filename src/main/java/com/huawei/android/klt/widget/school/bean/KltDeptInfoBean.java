/*
 * Response bean whose data object carries one department's id, its name and an English name, all
 * as strings.
 */
package com.huawei.android.klt.widget.school.bean;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.data.BaseResultBean;

/**
 * 组织信息Bean
 */
public class KltDeptInfoBean extends BaseResultBean {

    private static final long serialVersionUID = -6087013024606941943L;

    /**
     * Holds the department fields of the result; it is a separate object rather than fields on the
     * result bean itself.
     */
    public Data data;

    public static class Data extends BaseBean {
        private static final long serialVersionUID = -3975886810231012997L;

        public String deptId;

        public String deptName;

        public String deptNameEn;
    }
}
