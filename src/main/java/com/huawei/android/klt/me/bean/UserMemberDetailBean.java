/*
 * Groups one member's details: a position/degree record, membership data, a user profile, school
 * data, a list of group records, a wildcard ID list and a list of school names, each in its own
 * nested type. All nested types hold plain public fields with no logic. Every reference field
 * starts null, so readers must check member, user, school, positionDegree and the lists before
 * use.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

/** @desc 用户成员/详情数据类 */
public class UserMemberDetailBean extends BaseBean {
    private static final long serialVersionUID = -1899542065161700580L;

    /**
     * 学段 @link PositionDegreeBean
     */
    public PositionDegreeBean positionDegree;
    /**
     * 成员信息 @link MemberBean
     */
    public MemberBean member;
    /**
     * 扩展信息 @link UserBean
     */
    public UserBean user;
    /**
     * 学校信息 @link SchoolBean
     */
    public SchoolBean school;
    /**
     * 组织/部门 id 集合
     */
    public List<?> uniPortalIds;
    /**
     * 组织/部门数据集 @link GroupsBean
     */
    public List<GroupsBean> groups;
    /**
     * 主管学校名称列表
     */
    public List<String> subSchoolNames;

    /**
     * Most values, including dates and coded ones, are Strings; joiningMode holds codes such as
     * "3" or "5" as text, so it has to be compared as a string, not an int.
     */
    public static class MemberBean extends BaseBean {
        private static final long serialVersionUID = 233361181642124334L;
        /**
         * 成员ID
         */
        public String id;
        /**
         * 成员名称
         */
        public String name;
        /**
         * 用户ID
         */
        public String userId;
        /**
         * 工号
         */
        public String employeeId;
        /**
         * 学号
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
         * 入职时间
         */
        public String entryTime;
        /**
         * 状态
         */
        public String status;
        /**
         * 职位名称
         */
        public String positionName;
        /**
         * 入职方式。3：邮箱或手机号邀请； 5：共享二维码
         */
        public String joiningMode;
        /**
         * 职位id
         */
        public String positionId;
    }

    /**
     * Here gender and educationLevel are ints, while VisitorListBean.RecordsBean keeps both as
     * Strings. Gender code 0 means unknown, so an unassigned gender reads as the unknown code.
     */
    public static class UserBean extends BaseBean {
        private static final long serialVersionUID = 1317678540809697135L;
        /**
         * 用户id
         */
        public String id;
        /**
         * 用户名
         */
        public String user_name;
        /**
         * 真实姓名
         */
        public String realName;
        /**
         * 姓
         */
        public String familyName;
        /**
         * 名
         */
        public String firstName;
        /**
         * 手机号
         */
        public String mobile;
        /**
         * 昵称
         */
        public String nickName;
        /**
         * 头像url
         */
        public String avatarUrl;
        /**
         * 性别 0-未知，1-男，2-女
         */
        public int gender;
        /**
         * 介绍
         */
        public String introduction;
        /**
         * 地址
         */
        public String address;
        /**
         * 出生日期（格式：2008-08-08）
         */
        public String birthday;
        /**
         * 国家
         */
        public String county_code;
        /**
         * 密码
         */
        public String password;
        /**
         * 是否启用
         */
        public int enable;
        /**
         * 学历
         */
        public int educationLevel;
        /**
         * 创建时间
         */
        public String createdTime;
        /**
         * 更新时间
         */
        public String modifiedTime;
        /**
         * 创建人
         */
        public String created_by;
        /**
         * 修改人
         */
        public String modified_by;
    }

    /**
     * childrenList is a single String rather than a list, and codeReviewRequired is a String
     * rather than a boolean. The only ints are start and urlModificationTimes, which both read 0
     * when unset.
     */
    public static class SchoolBean extends BaseBean {
        private static final long serialVersionUID = -3189407070614181259L;
        /**
         * id
         */
        public String id;
        /**
         * name_en : 学校英文名
         */
        public String nameEn;
        /**
         * 学校名称
         */
        public String name;
        /**
         * 学校子级列表
         */
        public String childrenList;
        /**
         * 学校域名
         */
        public String domain;
        /**
         * 描述
         */
        public String description;
        /**
         * 父级id
         */
        public String parentSchoolId;
        /**
         * 组织id
         */
        public String groupId;

        public String scale;

        public int start;
        /**
         * 更新时间
         */
        public String modifiedTime;
        /**
         * 创建时间
         */
        public String createdTime;

        public String createdBy;
        /**
         * 学校编码
         */
        public String schoolCode;

        public String responsibleId;

        public String departmentCode;
        /**
         * 学校类型Id
         */
        public String schoolTypeId;

        /**
         * 学校URL修改次数
         */
        public int urlModificationTimes;
        /**
         * 学校代码评审
         */
        public String codeReviewRequired;
    }

    /**
     * childList is a String while childrenCnt is an int, and nothing ties the count to what
     * childList contains; isDepartment and isValid default to false.
     */
    public static class GroupsBean extends BaseBean {
        private static final long serialVersionUID = -8480087402402140851L;
        /**
         * 部门id
         */
        public String id;
        /**
         * 中文名称
         */
        public String name;
        /**
         * 英文名称
         */
        public String nameEn;
        /**
         * child_list
         */
        public String childList;
        /**
         * children_count
         */
        public int childrenCnt;
        /**
         * is_department
         */
        public boolean isDepartment;
        /**
         * is_valid
         */
        public boolean isValid;
        /**
         * parent_group_id
         */
        public String parentGroupId;
        /**
         * path
         */
        public String path;
        /**
         * 租户id
         */
        public String tenantId;
    }

    /**
     * The length limits given in the comments (12, 100 and 512 characters) are not enforced by
     * this class. sortNum is a String, so a plain string comparison puts "10" before "9".
     * positionId and positionName repeat the fields of the same name on MemberBean.
     */
    public static class PositionDegreeBean extends BaseBean {
        private static final long serialVersionUID = 5898874019166950249L;
        /**
         * id
         */
        public String id;
        /**
         * 职位id
         */
        public String positionId;
        /**
         * 职位名称
         */
        public String positionName;
        /**
         * 学段名称，最多12个字符
         */
        public String name;
        /**
         * 学段英文名称，最多100个字符
         */
        public String nameEn;
        /**
         * 排序序号
         */
        public String sortNum;
        /**
         * 学段描述，最多512个字符
         */
        public String description;
    }
}
