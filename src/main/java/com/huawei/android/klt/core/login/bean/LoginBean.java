/*
 * Carries a login result: tokens, user ids and string flags read from snake_case JSON keys through
 * Gson's SerializedName, plus the inherited result code that isCancellation tests.
 */
package com.huawei.android.klt.core.login.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.huawei.android.klt.core.data.BaseResultBean;

/**
 * 登录认证返回的bean
 */
public class LoginBean extends BaseResultBean {

    @SerializedName("access_token") // 登录返回的token
    public String accessToken;

    @SerializedName("refresh_token") // 刷新token
    public String refreshToken;

    @SerializedName("user_id")
    public String userId;

    @SerializedName("user_name")
    public String userName;

    @SerializedName("is_first_login")
    public String isFirstLogin; // 首次登录；"true","false"

    @SerializedName("is_third_login")
    public String isThirdLogin;  //是否是第三方登录;"true","false"

    @SerializedName("third_platform_type")
    public String thirdPlatformType; //第三方的平台类型

    @SerializedName("third_account_id")
    public String thirdAccountId; //第三方的账号

    /**
     * 返回的提示信息，非空时优先于父类信息
     */
    public String mesg;

    public boolean isFirstLogin() {
        // The flags arrive as strings, and only the exact value "true" counts, so null or "TRUE"
        // read as false.
        return "true".equals(isFirstLogin);
    }

    /**
     * True when the account is being cancelled (code "030019"): the login is refused and the user
     * is told so.
     */
    public boolean isCancellation() {
        return "030019".equals(code);
    }

    public boolean isThirdLogin() {
        return "true".equals(isThirdLogin);
    }

    @Override
    public String getMessage() {
        // A non-empty mesg wins over the inherited message; null or "" falls back to the
        // superclass.
        if (!TextUtils.isEmpty(mesg)) {
            return mesg;
        }
        return super.getMessage();
    }

}
