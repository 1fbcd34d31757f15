/*
 * Flat data holder for one favorite or like record; the flags like_flag, favor_flag and is_valid
 * are ints, and the timestamps are kept as strings.
 */
package com.huawei.android.klt.compre.comment.data;

import com.huawei.android.klt.core.data.BaseBean;

public class FavoriteInfo extends BaseBean {
    public long id;
    public String school_id;
    public String resource_id;
    public int like_flag;
    public String module_id;
    public int favor_flag;
    public String created_time;
    public String modified_by;
    public String created_by;
    public int is_valid;
    public String owner_id;
    public String resource_type;
    public String modified_time;
}
