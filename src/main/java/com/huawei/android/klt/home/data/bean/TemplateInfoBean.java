/*
 * Carries template info on top of BaseResultBean. Data holds a subscribed flag, a focusedUserType
 * code and a nested User with account and profile fields. Nothing is defaulted, so userBasicInfo
 * can be null.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.data.BaseResultBean;

public class TemplateInfoBean extends BaseResultBean {

    private static final long serialVersionUID = 3195772534098061185L;
    public Data data;

    public static class User extends BaseBean {
        private static final long serialVersionUID = 6144927052922027967L;

        public String accountId;
        public String accountType;
        public String address;
        public String avatarUrl;
        public String birthday;
        public String county_code;
        /**
         * Typed Object, so callers must check the runtime type before casting.
         */
        public Object educationLevel;
        public String email;
        public int gender;
        public String id;
        public String mobile;
        public String name;
        public String nickName;
        public String realName;
        public String user_name;
        public String w3Accout;
    }

    public static class Data extends BaseBean {
        private static final long serialVersionUID = -2002204907702695049L;

        public int focusedUserType;
        public boolean subscribed;
        public User userBasicInfo;
    }
}
