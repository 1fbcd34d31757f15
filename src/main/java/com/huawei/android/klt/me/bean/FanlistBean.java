/*
 * Paged list of fan records: DataBean holds the page counters and records, and each RecordsBean
 * carries one user's profile, follow link and counts.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 粉丝列表实体类
 */
public class FanlistBean extends BaseBean {


    private static final long serialVersionUID = -4055878198679039790L;
    public DataBean data;
    public String details;

    public int resultCode;


    /**
     * Holds the page counters and the records of one page; records stays null when the data does
     * not set it.
     */
    public static class DataBean implements Serializable {
        private static final long serialVersionUID = -3647908294848085794L;
        public int pageCount;
        public int pageCurrent;
        public int pageSize;
        public int rowCount;
        public List<RecordsBean> records;


        /**
         * One user's profile plus follow fields; focusCount, fansCount and worksCount are strings
         * here, unlike the int counts in MeTabCountBean.
         */
        public static class RecordsBean implements Serializable {
            private static final long serialVersionUID = -3277680140153937878L;

            public String address;
            public String birthday;
            public String county_code;
            public String nickName;
            public String mobile;
            public String password;
            public String avatarUrl;
            public String userId;
            public String userType;
            public String id;
            public int gender;
            public String realName;
            public String position;
            public int vip;
            public int educationLevel;
            public String created_by;
            public String createdTime;
            public String modified_by;
            public String modifiedTime;
            public int enable;
            public String focusedUserType;
            public String focusUserId;
            public String focusTime;
            public String focusCount;
            public String fansCount;
            public String worksCount;
            /**
             * Starts as true on each new instance and stays true unless the data or a caller
             * changes it.
             */
            public boolean isFollow = true;
        }
    }
}
