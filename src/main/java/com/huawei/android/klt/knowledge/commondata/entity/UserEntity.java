/*
 * User record exposed as a NamedItem; Gson maps the snake_case keys county_code and user_name onto
 * camel-case fields. getName falls back from realName to mobile to an empty string and never uses
 * nickName or userName.
 */
package com.huawei.android.klt.knowledge.commondata.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.huawei.android.klt.knowledge.commondata.bean.base.KEntity;

import knowledge.api.model.NamedItem;

public class UserEntity extends KEntity implements NamedItem {
    public String address;
    public String avatarUrl;
    public String birthday;
    @SerializedName("county_code")
    public String countyCode;
    public String educationLevel;
    public int enable;
    public String gender;
    public String mobile;
    public String nickName;
    public String password;
    public String realName;
    @SerializedName("user_name")
    public String userName;

    @Override
    public String getName() {
        // Example: an empty realName with a mobile set returns the mobile; if both are null or
        // empty, the result is "".
        if (!TextUtils.isEmpty(this.realName)) {
            return this.realName;
        }
        if (!TextUtils.isEmpty(this.mobile)) {
            return this.mobile;
        }
        return "";
    }
}
