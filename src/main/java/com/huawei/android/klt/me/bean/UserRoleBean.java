/*
 * Describes the user role reply as a code and a message wrapping per-school entries, each holding
 * its school id, a list of roles and an untyped operation list.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class UserRoleBean extends BaseBean {

    public int code;
    public String message;
    public List<DataBean> data;

    public static class DataBean extends BaseBean {

        public String school_id;
        public List<RoleLisBean> roleLis;
        public List<Object> operationList;

        public static class RoleLisBean extends BaseBean {

            public String role_code;
            public String role_name;
            public String id;
            public String description;
            public int order_num;
        }
    }
}
