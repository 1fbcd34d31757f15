/*
 * Plain data holder for a favorite request: the acting user, the flag, the target resource's id
 * and type, and its uploader.
 */
package com.huawei.android.klt.video.home.from;

import com.huawei.android.klt.core.data.BaseBean;

public class FavorFrom extends BaseBean {
    /**
     * 用户id
     */
    public String created_by;

    /**
     * 收藏标志
     */
    public int favor_flag;

    /**
     * 需要操作的对象id
     */
    public String resource_id;

    /**
     * 需要操作的对象类型
     */
    public String resource_type;

    /**
     * 上传人id
     */
    public String owner_id;
}
