/*
 * Wraps a paged list of organization rows: the outer object has code, message, time and a DataBean
 * whose rows list holds Rows entries. The paging values total, currentPage and pageSize are
 * Strings, so any arithmetic on them needs parsing first.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class OrganizeAccountBean extends BaseBean {
    private static final long serialVersionUID = -815526233905888001L;
    public String code;

    public String message;
    public DataBean data;
    public String time;

    public static class DataBean extends BaseBean {
        private static final long serialVersionUID = -5442873076445872145L;
        public String total;
        public String currentPage;
        public String pageSize;
        public List<Rows> rows;

        /**
         * Rows carries every field of OrganizeInfoBean.DataBean plus the four createdBy* fields,
         * so the two shapes share field names and types.
         */
        public static class Rows extends BaseBean {
            private static final long serialVersionUID = -5964481300691754091L;
            public String introdution;
            public String id;
            public String name;
            public String modifiedTime;
            public String avatarUrl;
            public String createdByRealName;
            public String managerNickName;
            public String modifiedBy;
            public String managerMobile;
            public String createdByNickName;
            public String createdBy;
            public String createdByMobile;
            public String accountId;
            public String managerRealName;
            public String createdTime;
        }
    }
}
