/*
 * Wraps one user's profile in DataBean under a String code, message and time envelope, with no
 * logic.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class UserInfoBean extends BaseBean {
    private static final long serialVersionUID = 6837561461634913388L;

    public String code;
    public DataBean data;
    public String message;
    public String time;

    /**
     * Mixes snake_case and camelCase field names (created_by, user_name and county_code beside
     * createdTime and nickName) and keeps educationLevel and birthday as Strings.
     * UserMemberDetailBean.UserBean has most of the same fields but declares educationLevel as an
     * int.
     */
    public static class DataBean extends BaseBean {
        private static final long serialVersionUID = 6111437193532525629L;
        public String address;
        public String avatarUrl;
        public String created_by;
        public String createdTime;
        public String modified_by;
        public String modifiedTime;
        public String nickName;
        public String password;
        public String user_name;
        public String mobile;
        public int enable;
        public int gender;
        public String realName;
        public String id;
        public String introduction;
        public String email;
        public String educationLevel;
        public String birthday;
        public String county_code;
    }
}
