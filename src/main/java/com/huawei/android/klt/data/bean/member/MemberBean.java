/*
 * Holds one member's record within a school: contact details, staff identifiers, join mode,
 * status, and linked third-party accounts grouped in a nested bean. All values are strings except
 * the nested account bean.
 */
package com.huawei.android.klt.data.bean.member;

import com.huawei.android.klt.core.data.BaseBean;

public class MemberBean extends BaseBean {

    private static final long serialVersionUID = -2645840671572733881L;

    public String id;

    public String userId;

    //邮箱
    public String email;

    //手机号
    public String mobile;

    //加入方式
    public String joiningMode;

    //成员工号
    public String employeeId;

    //成员职位
    public String position;

    //入职时间
    public String entryTime;

    //企业邮箱
    public String enterpriseMail;

    //成员状态
    public String status;

    //成员第三方账号信息
    public MemberAccountData thirdAccounts;

    /**
     * 紧急联系电话
     */
    public String contactNumber;

    /**
     * member 第三方账号信息表
     */
    public static class MemberAccountData extends BaseBean {
        /**
         * A separate version id keeps the nested account bean's serialized form independent of its
         * outer class.
         */
        private static final long serialVersionUID = -5748397511449885335L;

        //华为账号
        public String huawei;

        //学生ID
        public String uniportal;

        //企业邮箱
        public String EnterpriseOauth2;
    }
}
