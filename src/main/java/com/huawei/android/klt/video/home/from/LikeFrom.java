/*
 * Holds the fields of a like or unlike request for one resource.
 */
package com.huawei.android.klt.video.home.from;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * Request body for a like action; field names are kept in snake_case as they are sent.
 */
public class LikeFrom extends BaseBean {
    /**
     * 点赞标志，1 点赞，0 取消
     */
    public int like_flag;

    public String resource_id;

    public String resource_type;

    public String module_id;

    public String owner_id;
}
