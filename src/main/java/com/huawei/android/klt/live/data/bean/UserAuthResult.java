/*
 * Authentication response with an error code and a nested user record.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class UserAuthResult extends BaseBean {

    public int errcode;
    public User user;

    /**
     * The is_root and is_admin flags are strings rather than booleans, so callers must compare
     * their text values.
     */
    public static class User extends BaseBean {

        public int id;
        public String username;
        public String name;
        public String avatar;
        public String third_party_id;
        public String is_root;
        public String is_admin;
        public int wechat_auth_status;
    }
}
