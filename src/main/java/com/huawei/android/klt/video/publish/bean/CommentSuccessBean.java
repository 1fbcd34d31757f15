/*
 * Plain holder: code is 0 and data is null until something fills them.
 */
package com.huawei.android.klt.video.publish.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * The comment page's answer to a posted comment or reply: its code and what was posted.
 */
public class CommentSuccessBean extends BaseBean {
    public int code;
    public CommentDataBean data;
}
