/*
 * Chat room message, sent or received: content, type, target and sender ids, live stream id,
 * delivery time and the sender's profile. The four-argument constructor sets content, stream,
 * sender and time, and leaves id, schoolId, messageType, toUserId and fromUserInfo null.
 */
package com.huawei.android.klt.live.data.bean;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 发送和接收消息的基础实体类，用于聊天室。
 */

public class LiveChatMsg extends BaseBean {

    /**
     * 来自用户信息的实体类。
     */
    public static class FromUserInfo extends BaseBean {
        public boolean anonymous;
        public String avatarUrl;
        public String enterTime;
        public String gender;
        public String id;
        public String leaveTime;
        public boolean lecturer;
        public String liveStatus;
        public String liveStreamId;
        public String nickName;
        public boolean onlineRemind;
        public String realName;
        public int vip;

        /**
         * Prefers realName, then nickName, and returns "" when both are null or empty. Unlike the
         * watcher list, it adds no lecturer or visitor label and no id suffix.
         */
        public String getShowName() {
            if (!TextUtils.isEmpty(realName)) {
                return realName;
            } else if (!TextUtils.isEmpty(nickName)) {
                return nickName;
            } else {
                return "";
            }
        }
    }

    public String id;
    public String messageContent;
    public String schoolId;
    public String messageType;
    public String toUserId;
    public String liveStreamId;
    public String fromUserId;
    public String deliveryTimeStr;
    public FromUserInfo fromUserInfo;

    /**
     * Leaves every field null.
     */
    public LiveChatMsg() { }

    public LiveChatMsg(String messageContent, String liveStreamId, String fromUserId, String deliveryTimeStr) {
        this.messageContent = messageContent;
        this.liveStreamId = liveStreamId;
        this.fromUserId = fromUserId;
        this.deliveryTimeStr = deliveryTimeStr;
    }
}
