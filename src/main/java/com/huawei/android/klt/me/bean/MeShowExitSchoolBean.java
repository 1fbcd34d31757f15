/*
 * Result bean whose nested Data carries the exit-school display flag and a tenant id.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.data.BaseResultBean;

public class MeShowExitSchoolBean extends BaseResultBean {
    private static final long serialVersionUID = 3338137394559528381L;


    /**
     * showExitTheCurrentSchool 为true时，在我的模块显示退出当前学校按钮，否则不显示
     */
    public Data data;

    /**
     * When data itself is null there is no flag, so callers must check data before reading it.
     */
    public static class Data extends BaseBean {
        private static final long serialVersionUID = 7516461600221540323L;
        public boolean showExitTheCurrentSchool;
        public String tenantId;
    }


}
