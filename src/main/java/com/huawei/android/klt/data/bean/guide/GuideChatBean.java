/*
 * One message in the guide chat, sent either by the AI or by the user, with a flag marking the end
 * of a server-sent event stream.
 */
package com.huawei.android.klt.data.bean.guide;

import com.huawei.android.klt.core.data.BaseBean;

public class GuideChatBean extends BaseBean {
    /**
     * AI形象
     */
    public static final String TYPE_AI = "0";

    /**
     * 自己
     */
    public static final String TYPE_SELF = "1";

    /**
     * 类型（0:ai 1:user）
     */
    public String type;

    /**
     * 内容
     */
    public String content;

    /**
     * SSE结束标识
     */
    public String flag;

    public boolean isSelf() {
        // Only type "1" counts as the user, so a null or unknown type is treated as the AI.
        return TYPE_SELF.equals(type);
    }

    public static GuideChatBean createChat(boolean isSelf, String content) {
        // Two-argument form, leaving flag null.
        return createChat(isSelf, content, null);
    }

    public static GuideChatBean createChat(boolean isSelf, String content, String flag) {
        GuideChatBean bean = new GuideChatBean();
        bean.type = isSelf ? TYPE_SELF : TYPE_AI;
        bean.content = content;
        bean.flag = flag;
        return bean;
    }
}
