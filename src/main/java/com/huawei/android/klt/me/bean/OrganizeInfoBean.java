/*
 * Holds one organization record in DataBean under a code, message and time envelope, with no
 * logic. Here code is a String, unlike the int code in SchoolNumBean.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class OrganizeInfoBean extends BaseBean {
    private static final long serialVersionUID = 4416424083581861906L;

    public String code;
    public String message;

    public DataBean data;
    public String time;

    public static class DataBean extends BaseBean {
        private static final long serialVersionUID = 2665877316225599374L;
        public String introdution;
        public String id;

        public String name;
        public String modifiedTime;
        public String avatarUrl;
        public String managerNickName;
        public String modifiedBy;

        public String managerMobile;
        public String accountId;
        public String managerRealName;
        public String createdTime;
    }
}
