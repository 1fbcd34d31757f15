/*
 * Manager summary for the home page. Every count, rate, date and name in DataDTO is a String, so
 * callers must parse numbers themselves and handle null for any field that is not filled in.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.data.BaseResultBean;

/**
 * Description:首页管理员页面数据
 */
public class HomeManagerPageBean extends BaseResultBean {
    private static final long serialVersionUID = -8382356248887755737L;

    public DataDTO data;

    public static class DataDTO extends BaseBean {
        private static final long serialVersionUID = -6729673738618042424L;

        /**
         * This is the only field with a default. It starts as an empty string, so unlike its
         * neighbours it is not null unless explicitly set to null.
         */
        public String totalDeptCount = "";
        public String finishedTaskRate;
        public String unfinishedDeptCount;
        public String assignTaskCount;
        public String assignDeptRate;
        public String assignDeptCount;
        public String deadline;
        public String totalTaskCount;
        public String tenantId;
        public String finishedDeptRate;
        public String finishedTaskCount;
        public String unfinishedTaskCount;
        public String learningTaskRate;
        public String memberCount;
        public String finishedDeptCount;
        public String resourceTotalTaskCount;
        public String resourceFinishedRate;
        public String resourceFinishedTaskCount;
        public String deptName;
        public String createDays;
    }
}
