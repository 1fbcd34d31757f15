/*
 * Carries a boolean result, an int code, a message, a processing time and a UserRes of counts.
 * UserRes keeps total and the four status counts as separate ints, and nothing here checks that
 * the counts add up to total.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * @desc 获取用户审核信息返回数据
 */
public class SchoolNumBean extends BaseBean {
    private static final long serialVersionUID = 8810340405220096251L;

    public boolean result;

    public int code;

    public String msg;

    public String processingTime;

    public UserRes data;

    public static class UserRes extends BaseBean {
        private static final long serialVersionUID = 7356953512224546891L;

        public int total;

        public int waitingCount;

        public int beingApprovedCount;

        public int successCount;

        public int failedCount;
    }
}
