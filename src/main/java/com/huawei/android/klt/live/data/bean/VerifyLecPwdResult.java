/*
 * Lecturer password check response; every field, including errcode, is a String.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class VerifyLecPwdResult extends BaseBean {

    /**
     * Because errcode is a String, numeric checks need parsing or a string comparison.
     */
    public String errcode;
    public String msg;
    public String publish_url;
    public String is_live;
    public String name;
    public String layout_type;
    public String emcee_password;
    public String guest_password;
    public String max_online_num;
    public String online_type;
}
