/*
 * Response body describing, per school, the operation tree the user may perform and the roles they
 * hold. Field names such as school_id and order_num match the JSON keys directly, since no
 * SerializedName mapping is used.
 */
package com.huawei.android.klt.widget.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class UserRoleBean extends BaseBean {
    private static final long serialVersionUID = 5766668464321602528L;

    public int code;
    public String message;
    public List<DataBean> data;

    public static class DataBean extends BaseBean {
        private static final long serialVersionUID = 8924834418670372126L;

        public String school_id;
        public List<OperationListBean> operationList;
        public List<RoleLisBean> roleLis;

        public static class OperationListBean extends BaseBean {
            private static final long serialVersionUID = 8252086675728560909L;

            public String id;
            public String parent_id;

            public String operation_code;

            public String description;
            public int order_num;

            /**
             * Operations nested under this one, with only this first level typed as
             * ChildrenListBean.
             */
            public List<ChildrenListBean> childrenList;

            public static class ChildrenListBean extends BaseBean {
                private static final long serialVersionUID = -7199449639725402173L;

                public String id;
                public String parent_id;
                public String operation_code;
                public String description;
                public int order_num;
                /**
                 * Deeper levels are left untyped, so Gson fills this list with generic values
                 * instead of beans.
                 */
                public List<?> childrenList;
            }
        }

        public static class RoleLisBean extends BaseBean {
            private static final long serialVersionUID = -8221751728594040154L;

            public String id;
            public String role_name;
            public String role_code;
            public String description;
            public int order_num;
        }
    }
}
