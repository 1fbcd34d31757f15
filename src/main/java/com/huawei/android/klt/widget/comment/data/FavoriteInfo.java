/*
 * Record of one user's like and favourite state on a resource, with scope, owner and audit fields,
 * filled from the server's snake_case JSON keys.
 */
package com.huawei.android.klt.widget.comment.data;

import com.huawei.android.klt.core.data.BaseBean;

public class FavoriteInfo extends BaseBean {
    public long id;

    public String resource_id;

    public String module_id;

    public String school_id;

    public String owner_id;

    public String resource_type;

    public int like_flag;

    public int favor_flag;

    public int is_valid;

    public String modified_by;

    public String created_by;

    public String modified_time;

    public String created_time;
}
