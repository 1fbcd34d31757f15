/*
 * One invitation record: the invitee, the inviter and their group, the approver, the approval
 * status and times, and the reason for a rejection.
 */
package com.huawei.android.klt.data.bean.invitation;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.login.bean.GroupBean;
import com.huawei.android.klt.core.login.bean.UserBean;

public class InvitationBean extends BaseBean {

    public UserBean approvalUser;     //审核人信息
    public UserBean inviterUserObj;   //邀请人信息
    public GroupBean inviterGroup;    //邀请人部门信息(可能没有)
    public UserBean user;             //被邀请人信息
    public String remark;             //不通过原因，无则为空
    public String id;
    public String userName;           //被邀请人姓名
    public String approvalStatus;     //状态（0待提交  1待审核 2已通过 3未通过）
    public String approvalName;       //审核人
    public String approvalTime;       //审核时间
    public String userAccount;        //被邀请人账号
    public String fillingTime;        //提交时间
    public String approvalAccount;    //审核人账号
    public String tenantId;           //租户ID
    public String inviterAccount;     //邀请人账号
    public String inviterUser;        //邀请人姓名

    /**
     * Reads no field; it returns its argument, or "--" when the argument is null or empty, so
     * getValue(remark) with an empty remark gives "--".
     */
    public String getValue(String content) {
        return !TextUtils.isEmpty(content) ? content : "--";
    }

}
