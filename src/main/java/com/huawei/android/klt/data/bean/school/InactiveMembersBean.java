/*
 * Response for one page of long-inactive members. data holds the page metadata (total, size,
 * current, pages and query flags) and a list of RecordsDTO member rows. Numeric and boolean fields
 * use wrapper types, so any of them can be null when unset and must be checked before unboxing.
 */
package com.huawei.android.klt.data.bean.school;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.data.BaseResultBean;

import java.util.List;

/**
 * 长期未激活的成员列表返回结果
 *
 */
public class InactiveMembersBean extends BaseResultBean {
    private static final long serialVersionUID = -6207636187891695296L;

    public DataDTO data;

    public static class DataDTO extends BaseBean {
        private static final long serialVersionUID = -2408017437972753460L;
        public List<RecordsDTO> records;
        /**
         * Integer, not int: unboxing a null total throws NullPointerException, and comparing two
         * Integer values with == compares references.
         */
        public Integer total;
        public Integer size;
        public Integer current;
        public Boolean searchCount;
        public Boolean optimizeCountSql;
        public Integer pages;
        public Boolean hitCount;

        /**
         * One member row with contact details, a department name in a plain and a bilingual form,
         * and flags about sending reminders today.
         */
        public static class RecordsDTO extends BaseBean {
            private static final long serialVersionUID = 8949332921036952478L;
            public String id;
            public String userId;
            public String name;
            public String contactNum;
            public String departmentName;
            public String mobile;
            public String avatarUrl;
            // 当天已发送短信和邮件
            public Boolean sendSmsAndEmailToday;
            // 当天是否还有剩余短信
            public Boolean haveSmsLeft;
            public String accountId;
            public String departmentNameCn;
            public String departmentNameEn;
            public String createdTime;
            // 可被提醒状态
            public Integer canBeReminded;
            public String workEmail;
        }
    }
}
