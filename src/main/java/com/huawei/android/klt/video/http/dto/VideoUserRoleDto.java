/*
 * Models a user-role response: a status code and message wrap a list of per-school entries, each
 * holding that school's roles and operations.
 */
package com.huawei.android.klt.video.http.dto;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class VideoUserRoleDto extends BaseBean {
    public int code;
    public List<DataBean> data;
    public String message;

    public static class DataBean extends BaseBean {
        public List<Object> operationList;
        public List<RoleLisBean> roleLis;
        public String school_id;

        public static class RoleLisBean extends BaseBean {
            public String description;
            public String id;
            /**
             * Defaults to zero when the payload omits it, as any Java int field does.
             */
            public int order_num;
            public String role_code;
            public String role_name;
        }
    }
}
