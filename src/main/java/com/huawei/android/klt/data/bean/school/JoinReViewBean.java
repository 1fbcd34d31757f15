/*
 * Response for one page of join requests. data carries page metadata and a list of ReViewDTO
 * requests, each holding applicant, school, inviter and approval fields as strings. Unlike
 * InactiveMembersBean, the page fields here are primitives, so an unset value reads as 0 or false
 * rather than null.
 */
package com.huawei.android.klt.data.bean.school;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.data.BaseResultBean;

import java.util.List;

public class JoinReViewBean extends BaseResultBean {
    private static final long serialVersionUID = 4305673600259781162L;

    public DataDTO data;
    /**
     * A primitive boolean declared in this class, so it is false until set.
     */
    public boolean result;
    public int resultCode;

    public static class DataDTO extends BaseBean {
        private static final long serialVersionUID = 6606770334079690896L;
        public List<ReViewDTO> records;
        public int total;
        public int size;
        public int current;
        public boolean searchCount;
        public boolean optimizeCountSql;
        public int pages;
        public boolean hitCount;

        /**
         * One join request: the applicant, the school and department, the inviter and invite code,
         * how the user joined, and the approval name, status and times.
         */
        public static class ReViewDTO extends BaseBean {
            private static final long serialVersionUID = -8555486391637490124L;
            public String deptId;
            public String userName;
            public String id;
            public String tenantId;
            public String schoolName;
            public String number;
            public String approvalName;
            /**
             * Approval status is a string, separate from the int status field below.
             */
            public String approvalStatus;
            public String approvalTime;
            public String userId;
            public String fillingTime;
            public String createdTime;
            public String avatarUrl;
            public String inviterUserId;
            public String inviterCodeId;
            public String inviterGroupName;
            public String remark;
            public String joiningMode;
            /**
             * Starts at 0 on each new instance, and no code in this class changes it.
             */
            public int status = 0;
        }
    }
}
