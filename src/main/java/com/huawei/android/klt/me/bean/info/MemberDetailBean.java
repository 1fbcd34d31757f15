/*
 * Groups what is known about one member: the member record, the organization (school) it belongs
 * to, its department group, its position and degree, and its extended field values. The nested
 * MemberInfoBean, SchoolInfoBean and GroupInfoBean only hold data. getGroupName and
 * getPositionName are the only logic; each turns a missing department or degreeVo into an empty
 * string.
 */
package com.huawei.android.klt.me.bean.info;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class MemberDetailBean extends BaseBean {
    private static final long serialVersionUID = 2708528183629239975L;

    public MemberInfoBean member;

    public SchoolInfoBean school;

    public GroupInfoBean department;

    /**
     * Source of the position name returned by getPositionName; its degreeList also lists the
     * degrees that can be chosen.
     */
    public DegreeInfoBean degreeVo;

    /**
     * Each entry's getters return "" for a null name, type or value, so entries can be shown
     * without null checks.
     */
    public List<ExtendFieldSelectMemberBean> extendFieldSelectMemberList;

    /**
     * 成员信息
     */
    public static class MemberInfoBean extends BaseBean {
        private static final long serialVersionUID = 8305121962575986817L;

        /**
         * 成员表id
         */
        public String id;

        /**
         * 租户ID
         */
        public String tenantId;

        /**
         * 用户ID
         */
        public String userId;

        /**
         * 显示姓名
         */
        public String realName;

        /**
         * 工号
         */
        public String employeeId;

        /**
         * 学号/工号
         */
        public String studentNo;

        /**
         * 手机号
         */
        public String mobile;

        /**
         * 企业邮箱
         */
        public String enterpriseMail;


        /**
         * 成员状态
         */
        public String status;


        /**
         * 加入方式
         */
        public String joiningMode;

        /**
         * 入职时间
         */
        public String entryTime;

        /**
         * 是否有效
         */
        public boolean isValid;


        /**
         * 创建人
         */
        public String createdBy;


        /**
         * 创建时间
         */
        public String createdTime;


        /**
         * 修改人
         */
        public String modifiedBy;


        /**
         * 修改时间
         */
        public String modifiedTime;
    }

    /**
     * 组织信息
     */
    public static class SchoolInfoBean extends BaseBean {

        private static final long serialVersionUID = -4618886361843534567L;

        public String id;

        /**
         * 名称
         */
        public String name;

        /**
         * 英文名称
         */
        public String nameEn;

        /**
         * 上级学校id
         */
        public String parentSchoolId;

        /**
         * 组织规模
         */
        public String scale;

        /**
         * 组id
         */
        public String groupId;

        /**
         * 学校类型id
         */
        public String schoolTypeId;

        /**
         * 域名
         */
        public String domain;

        /**
         * 学校编码
         */
        public String schoolCode;

        /**
         * 学校校区
         */
        public String departmentCode;

        /**
         * 描述
         */
        public String description;

        /**
         * 责任人id
         */
        public String responsibleId;

        /**
         * 修改租户地址的次数
         */
        public String urlModificationTimes;

        /**
         * 学校状态
         */
        public String schoolStatus;

        /**
         * 是否禁用
         */
        public boolean isDisabled;

        /**
         * 禁用理由
         */
        public String disabledReasoning;

        /**
         * 学校禁用的操作类型
         */
        public String schoolOperationType;

        /**
         * bpm审批
         */
        public boolean codeReviewRequired;

        /**
         * 是否开放Api
         */
        public boolean isOpenApi;

        /**
         * 可新增成员数量
         */
        public String maxAddMemberCount;


        /**
         * 租户ID
         */
        public String tenantId;


        /**
         * 创建人
         */
        public String createdBy;


        /**
         * 创建时间
         */
        public String createdTime;


        /**
         * 是否有效
         */
        public boolean isValid;


        /**
         * 修改人
         */
        public String modifiedBy;


        /**
         * 修改时间
         */
        public String modifiedTime;


        /**
         * 创建人
         */
        public String creator;
    }


    /**
     * 部门信息
     */
    public static class GroupInfoBean extends BaseBean {
        private static final long serialVersionUID = -3893523687772020377L;

        public String id;

        /**
         * 租户id
         */
        public String tenantId;

        public String path;


        /**
         * 是否有效
         */
        public boolean isValid;


        /**
         * 创建人
         */
        public String createdBy;


        /**
         * 创建时间
         */
        public String createdTime;


        /**
         * 修改人
         */
        public String modifiedBy;


        /**
         * 修改时间
         */
        public String modifiedTime;


        /**
         * 名称
         */
        public String name;


        /**
         * 英文名称
         */
        public String nameEn;


        /**
         * 是否是部门
         */
        public boolean isDepartment;


        /**
         * 上级组id
         */
        public String parentGroupId;
    }

    /**
     * 我的部门名称
     *
     * @return String
     */
    public String getGroupName() {
        // Only a missing department becomes ""; a department whose name is null still returns
        // null, so display code must handle null as well.
        if (department == null) {
            return "";
        }
        return department.name;
    }

    /**
     * 我的岗位名称
     *
     * @return String
     */
    public String getPositionName() {
        // Same rule as getGroupName: a null degreeVo gives "", but a present degreeVo with a null
        // positionName returns null.
        if (degreeVo == null) {
            return "";
        }
        return degreeVo.positionName;
    }
}
