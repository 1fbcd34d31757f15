package com.huawei.android.klt.data.bean.member;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * Member count limit response for the school.
 */
public class MemberUpperLimitBean extends BaseBean {

    /**
     * data : {"curMemberCount":0,"maxMemberCount":100}
     * code : 0
     * processingTime : 2
     * msg : success
     * result : true
     */

    private static final long serialVersionUID = -2588373311229984953L;

    /**
     * 从接口获取当前人数maxMemberCount, 比较两个值大小, 1.当前人数 >= 最大人数 : 你已到达上限 2.当前人数 < 最大人数
     * : 正常加入
     */
    public DataDTO data;
    public int code;
    public String msg;
    public String processingTime;
    public boolean result;

    /**
     * 从接口获取 当前人数 和 最大人数, return 1.true表示 : 你已到达上限 2.false表示 : 正常加入
     */
    public boolean isUpperLimit() {
        // Missing data counts as under the limit.
        boolean isUpper = false;
        if (data != null) {
            /**
             * -1表示该校/企业不限人数
             * 其他数值代表最大人数
             */
            if (data.maxMemberCount == -1) {
                // -1 means the member count is unlimited, so the limit is never reached.
                return false;
            }
            int curMemberCount = data.curMemberCount;
            int maxMemberCount = data.maxMemberCount;
            // For example, 100 members with a maximum of 100 is at the limit, and 99 is not.
            isUpper = curMemberCount >= maxMemberCount;
        }
        return isUpper;
    }

    public static class DataDTO extends BaseBean {

        private static final long serialVersionUID = -1471706223316666181L;

        /**
         * curMemberCount : 0
         * maxMemberCount : 100
         * 当maxMemberCount为-1时，表示不限制成员数
         */
        public int curMemberCount = 0;
        /**
         * When no data is received both counts stay 0, and 0 >= 0 reports the limit as reached.
         */
        public int maxMemberCount = 0;
    }
}
