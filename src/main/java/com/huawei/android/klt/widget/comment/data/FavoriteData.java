/*
 * Response wrapper for a like or favourite request: status code, message and record.
 */
package com.huawei.android.klt.widget.comment.data;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 点赞数据
 */
public class FavoriteData extends BaseBean {
    public int code;

    public String message;

    public FavoriteInfo data;
}
