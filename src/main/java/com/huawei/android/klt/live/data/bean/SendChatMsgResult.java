/*
 * Send-message response with a comment id, a message and an error code.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class SendChatMsgResult extends BaseBean {
    public String comment_id;
    public String msg;
    public int errcode;
}
