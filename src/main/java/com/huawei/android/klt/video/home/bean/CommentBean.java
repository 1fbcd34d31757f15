/*
 * Holds a comment's text, like count and flag, a user bean and a type tag that starts as
 * MAIN_COMMENT; only content gets null handling, and every other accessor returns its field as
 * stored.
 */
package com.huawei.android.klt.video.home.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class CommentBean extends BaseBean {

    public String content;
    public int likeCount;
    public boolean liked;
    public VideoBean.UserBean userBean;
    /**
     * There is no setter for this field, so the only way to change it, for example to SUB_COMMENT,
     * is to assign the public field directly.
     */
    public String type = MAIN_COMMENT;
    /**
     * Its value equals the name of the type field above.
     */
    public static final String TYPE = "type";
    public static final String MAIN_COMMENT = "main_comment";
    public static final String SUB_COMMENT = "sub_comment";

    /**
     * Turns a null content into "", so callers can use the result without a null check.
     */
    public String getContent() {
        return content == null ? "" : content;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public VideoBean.UserBean getUserBean() {
        return userBean;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setUserBean(VideoBean.UserBean userBean) {
        this.userBean = userBean;
    }
}
