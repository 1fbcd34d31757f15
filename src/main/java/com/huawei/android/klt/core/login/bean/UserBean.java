/*
 * Holds a user's profile as returned by the server and chooses display fallbacks from it;
 * county_code maps to countyCode through Gson's SerializedName.
 */
package com.huawei.android.klt.core.login.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

/**
 * 返回用户信息类
 */
public class UserBean extends BaseBean {
    public String id; // 用户id

    public String nickName; // 昵称
    public String realName; // 真实姓名
    public String gender; // 性别
    public String avatarUrl; // 头像
    @SerializedName("county_code")
    public String countyCode; // 国家代号
    public String birthday; // 生日
    public String educationLevel; // 文化程度
    public String address; // 地址

    public String mobile; // 手机号码
    public String email; // 邮箱地址

    public String inviterAccount; // 邀请人账号
    public String approvalAccount; // 审核人账号
    public String invitationUserName; // 邀请人/审核人 真实姓名
    public List<UserCustomFieldBean> memberFieldInvitingVoList; // 自定义的数据

    public String getName() {
        // Falls back from the real name to the nickname, the mobile and then the email, and gives
        // "--" when all are empty. Example: a user with only an email set gets the email.
        if (!TextUtils.isEmpty(realName)) {
            return realName;
        }

        if (!TextUtils.isEmpty(nickName)) {
            return nickName;
        }

        if (!TextUtils.isEmpty(mobile)) {
            return mobile;
        }
        if (!TextUtils.isEmpty(email)) {
            return email;
        }
        return "--";
    }

    public String getMobile() {
        // Unlike getName it skips the names, taking the mobile first, then the email, then "--",
        // so the result can be an email address.
        if (!TextUtils.isEmpty(mobile)) {
            return mobile;
        }
        if (!TextUtils.isEmpty(email)) {
            return email;
        }
        return "--";
    }
}
