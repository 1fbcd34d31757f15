/*
 * Carries what a posted comment returns in two parts, one for a comment and one for a reply. Each
 * part has its own names for the content, the user url and the author flag. A reader checks which
 * part is non-null, since nothing here makes sure only one of them is set.
 */
package com.huawei.android.klt.video.publish.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * A posted comment: the top-level comment, or the reply when it answers one.
 */
public class CommentDataBean extends BaseBean {
    public CommentsDto commentsDto;
    public RepliesDto repliesDto;

    public CommentsDto getCommentsDto() {
        return commentsDto;
    }

    public RepliesDto getRepliesDto() {
        return repliesDto;
    }

    /**
     * The snake_case fields are reached through camelCase getters, which return them as they are.
     */
    public static class CommentsDto extends BaseBean {
        public String content;
        public String from_user_url;
        public boolean isAuthor;

        public String getContent() {
            return content;
        }

        public String getFromUserUrl() {
            return from_user_url;
        }

        public boolean isAuthor() {
            return isAuthor;
        }
    }

    /**
     * Mirrors CommentsDto, with reply_ names for the same three kinds of value.
     */
    public static class RepliesDto extends BaseBean {
        public String reply_content;
        public String reply_user_url;
        public boolean isAuthor;

        public String getReplyContent() {
            return reply_content;
        }

        public String getReplyUserUrl() {
            return reply_user_url;
        }

        public boolean isAuthor() {
            return isAuthor;
        }
    }
}
