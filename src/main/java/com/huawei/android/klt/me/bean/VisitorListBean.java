/*
 * Holds a page of visitor records: the outer bean carries resultCode, details and a DataBean with
 * paging values and a list of RecordsBean entries. The inner levels implement Serializable
 * directly and hold plain public fields with no logic.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.io.Serializable;
import java.util.List;

public class VisitorListBean extends BaseBean {
    private static final long serialVersionUID = 3361860152762796798L;


    public int resultCode;
    public String details;
    public DataBean data;

    public static class DataBean implements Serializable {
        private static final long serialVersionUID = -664529389089379759L;

        /**
         * 总页数
         */
        public String pageCount;
        /**
         * 当前页码
         */
        public String pageCurrent;
        /**
         * 每页条目数
         */
        public String pageSize;
        /**
         * 总条目数
         */
        public String rowCount;
        /**
         * totalPages is an int while the four paging values above are Strings, so those need
         * parsing before they can be compared with it, and nothing keeps the two in agreement.
         */
        public int totalPages;
        public List<RecordsBean> records;

        /**
         * Every field except vip is a String, including the coded ones: educationLevel "1" to "7",
         * focusedUserType "1" or "0", and gender "0" to "2". So they must be compared as text,
         * unlike the int gender and educationLevel in UserMemberDetailBean.UserBean.
         */
        public static class RecordsBean  implements Serializable {
            private static final long serialVersionUID = -6523227744607205888L;
            /**
             * 地址
             */
            public String address;
            /**
             * 用户id
             */
            public String userId;
            /**
             * 手机号
             */
            public String mobile;
            /**
             * 昵称
             */
            public String nickName;
            /**
             *访客id
             */
            public String visitorId;
            /**
             * vip
             */
            public int vip;
            /**
             * 真实姓名
             */
            public String realName;
            /**
             * 学历
             * 1- 小学及以下,2- 初中, 3- 高中, 4- 大专, 5- 本科, 6- 硕士及以上, 7- 在读学生
             */
            public String educationLevel;
            /**
             * 是否关注，1关注，0未关注
             */
            public String focusedUserType;
            /**
             * 生日
             */
            public String birthday;
            /**
             * 性别 0-未知，1-男，2-女
             */
            public String gender;
            /**
             * 访问时间
             */
            public String visitTime;
            /**
             * 头像url
             */
            public String avatarUrl;
        }
    }
}
