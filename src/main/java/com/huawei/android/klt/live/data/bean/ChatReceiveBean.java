/*
 * Server push message in which Type names the kind of message and Data carries the comment fields:
 * ids, text, author, approval, push and top flags, creation time and replies. The field Data
 * shares its name with its nested class.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 接收到的服务器消息
 *
 */
public class ChatReceiveBean extends BaseBean {

    public String Type;
    public Data Data;

    public static class Data extends BaseBean {
        public int ID;
        public int UserID;
        public String Message;
        public String Title;
        public String Name;
        public String Avatar;
        public boolean Approved;
        public boolean LivecommentPushed;
        public boolean Top;
        public String CreateAt;
        public String CommentReplies;

        /**
         * Builds debug text in which text fields are wrapped in single quotes. A null text field
         * prints as 'null' inside those quotes.
         */
        @Override
        public String toString() {
            return "Data{"
                + "ID=" + ID
                + ", UserID=" + UserID
                + ", Message='" + Message + '\''
                + ", Title='" + Title + '\''
                + ", Name='" + Name + '\''
                + ", Avatar='" + Avatar + '\''
                + ", Approved=" + Approved
                + ", LivecommentPushed=" + LivecommentPushed
                + ", Top=" + Top
                + ", CreateAt='" + CreateAt + '\''
                + ", CommentReplies='" + CommentReplies + '\''
                + '}';
        }
    }
}
