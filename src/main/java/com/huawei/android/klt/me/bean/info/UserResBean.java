/*
 * Holds a user account: login and contact data, names, profile details such as gender, birthday
 * and education level, plus avatar and introduction. getAvatarUrl and getMainAccount turn empty
 * values into "". getUserName picks a display name by falling back through several fields.
 */
package com.huawei.android.klt.me.bean.info;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;

public class UserResBean extends BaseBean {
    private static final long serialVersionUID = -8707398023337066766L;

    public String id;

    /**
     * 用户名
     */
    public String user_name;

    /**
     * 昵称
     */
    public String nickName;

    public String password;

    /**
     * 手机号
     */
    public String mobile;

    /**
     * 邮箱
     */
    public String email;

    /**
     * 第三方账号
     */
    public String thirdAccount;

    /**
     * 创建人
     */
    public String created_by;

    /**
     * 修改人
     */
    public String modified_by;

    /**
     * 创建时间
     */
    public String createdTime;

    /**
     * 修改时间
     */
    public String modifiedTime;

    /**
     * 是否启用中
     */
    public int enable;

    /**
     * 生日
     */
    public String birthday;

    /**
     * 地址
     */
    public String address;

    /**
     * 性别
     */
    public int gender;

    /**
     * 县code
     */
    public String county_code;


    /**
     * 姓
     */
    public String familyName;

    /**
     * 名
     */
    public String firstName;

    /**
     * 学历
     */
    public int educationLevel;

    /**
     * 真实姓名
     */
    public String realName;

    /**
     * 是否是组织账号
     */
    public boolean isOrganizationAccount;

    /**
     * 头像地址
     */
    public String avatarUrl;

    /**
     * 个人简介
     */
    public String introduction;

    /**
     * 个人头像
     *
     * @return String
     */
    public String getAvatarUrl() {
        // TextUtils.isEmpty covers both null and "", so this getter never returns null.
        if (TextUtils.isEmpty(avatarUrl)) {
            return "";
        }
        return avatarUrl;
    }

    /**
     * 注册时间
     *
     * @return String
     */
    public String getCreatedTime() {
        // Unlike the avatar and account getters, this returns createdTime unchanged, so it can be
        // null.
        return createdTime;
    }

    /**
     * 性别
     *
     * @return int
     */
    public int getGender() {
        return gender;
    }

    /**
     * 主账号
     *
     * @return String
     */
    public String getMainAccount() {
        if (TextUtils.isEmpty(thirdAccount)) {
            return "";
        }
        return thirdAccount;
    }

    /**
     * 获取用户名，依次取昵称、真实姓名、手机号、邮箱中第一个非空的值
     *
     * @return string
     */
    public String getUserName() {
        // An empty string is skipped just like null: with nickName "", realName null and mobile
        // set, the mobile number is returned. A value of only spaces is not empty to isEmpty and
        // is returned as it is.
        if (!TextUtils.isEmpty(nickName)) {
            return nickName;
        } else if (!TextUtils.isEmpty(realName)) {
            return realName;
        } else if (!TextUtils.isEmpty(mobile)) {
            return mobile;
        } else if (!TextUtils.isEmpty(email)) {
            return email;
        }

        return "";
    }
}
