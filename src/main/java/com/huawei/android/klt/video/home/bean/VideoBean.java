/*
 * Holds a video's text content and its author as a nested UserBean.
 */
package com.huawei.android.klt.video.home.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * A video with its author, as the comment and place lists keep them.
 */
public class VideoBean extends BaseBean {
    public String content;
    public UserBean userBean;

    /**
     * A user as a comment row shows it: the head picture (a drawable) and the nickname.
     */
    public static class UserBean extends BaseBean {
        /**
         * An int drawable resource, not an image URL, so it is shown from app resources.
         */
        public int head;
        public String nickName;

        public int getHead() {
            return head;
        }

        public String getNickName() {
            return nickName;
        }
    }
}
