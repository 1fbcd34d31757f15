/*
 * Response describing a school's current privileges. data holds a list of CurrPrivilegeDTO usage
 * entries, a MemberLimitDTO with the member count and limit, a privilege type string and an end
 * time. Usage totals are strings, some of them in GB, while the flags and day counts are ints.
 */
package com.huawei.android.klt.data.bean.school;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.data.BaseResultBean;

import java.util.List;

/**
 * 校园权益详情Bean
 *
 */
public class SchoolEquityDetailsBean extends BaseResultBean {
    private static final long serialVersionUID = 8613976642627214036L;
    public DataDTO data;
    public String processingTime;

    public boolean result;

    public static class DataDTO extends BaseBean {
        private static final long serialVersionUID = -7775824254405424158L;
        public List<CurrPrivilegeDTO> currPrivileges;
        public MemberLimitDTO memberLimit;
        public String usingMaxLevelVersionTypePrivilegeType;
        public String endTime;

        /**
         * memberCount and memberLimit are strings, so checking whether the limit is reached means
         * parsing both first.
         */
        public static class MemberLimitDTO extends BaseBean {
            private static final long serialVersionUID = 497629724518366100L;
            public String memberCount;
            public String usingMaxLevelVersionTypePrivilegeOrderId;
            public String memberLimit;
            public String startTime;
            public String endTime;
        }

        /**
         * One privilege type's usage: remaining, used and available totals as strings, in a plain
         * and a GB form.
         */
        public static class CurrPrivilegeDTO extends BaseBean {
            private static final long serialVersionUID = -3075990256593596261L;
            public String privilegeTypeCode;
            public String totalRemaining;
            public String totalUsedGb;
            public String totalAvailableGb;
            public String totalUsed;
            public String totalAvailable;
            /**
             * These flags and counts are ints rather than booleans, and this class gives no
             * meaning to their values.
             */
            public int isUsageValue;
            public int typeUnit;
            public int isExpired;
            public int expiredRemainingDay;
            public int maxOverageThreshold;
        }
    }
}
