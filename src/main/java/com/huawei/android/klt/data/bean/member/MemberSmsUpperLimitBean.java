/*
 * Wraps the SMS quota response and derives two checks from it: whether this month's quota has been
 * exceeded, and whether the remaining count is used up. Both checks return false when no data was
 * parsed.
 */
package com.huawei.android.klt.data.bean.member;

import android.view.View;

import com.huawei.android.klt.core.data.BaseBean;

public class MemberSmsUpperLimitBean extends BaseBean {

    private static final long serialVersionUID = 1807323654821053572L;

    /**
     * code : 0
     * processingTime : 18
     * msg : success
     * result : true
     */
    public DataDTO data;
    public int code;
    public String msg;
    public String processingTime;
    public boolean result;

    /**
     * Transient, so the attached view is left out of serialization and is null after
     * deserializing.
     */
    public transient View view;

    /**
     * 多次判断短信是否超出限制的标识
     *
     * @return : true 表示是通过接口data中的"isExcessStatus"按月第一次返回结果来判断的
     */
    public boolean isExcessData() {
        // Only the value 2 counts as exceeded; 1 or any other code returns false.
        if (data != null && data.isExcessStatus == 2) {
            return true;
        }
        return false;
    }

    /**
     * 短信是否以已发送完(total为0)
     */
    public boolean isSMSOutOfData() {
        // Uses <= rather than ==, so a negative remaining count such as -3 also counts as
        // exhausted.
        if (data != null && data.totalRemaining <= 0) {
            return true;
        }
        return false;
    }

    public static class DataDTO extends BaseBean {
        private static final long serialVersionUID = 8686713644607569452L;

        /**
         * expiredTime : 0
         * totalRemaining : 2
         * privilegeTypeCode : mb_all_0yx4m0 全量短信 /
         * typeUnit : 条
         * totalUsed : 500
         * totalAvailable :  有效期内剩余短信数量
         * isExcessStatus = 1  短信正常
         * isExcessStatus = 2  当前月的短信已经超出限制
         * isExpired : 0  当前短信 未过期
         */
        public Object expiredTime;
        public int totalRemaining;
        public Object privilegeTypeCode;
        public String typeUnit;
        public int totalUsed;
        public int totalAvailable;
        public int isExcessStatus;
        public int isExpired;
        public int isUsageValue;
        public int maxOverageThreshold;
        public String purchaseLinkageH5;
        public String purchaseLinkagePc;
        public int expiredRemainingDay;     //过期前X天
    }
}
