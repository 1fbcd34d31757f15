/*
 * Public fields hold the footprint, and getters cover the displayed values. Only author has a
 * setter. id and travelDays have no accessor and are read as fields. The counts and travelDays are
 * longs and read 0 when unset.
 */
package com.huawei.ilearning.knowledge.entity.video;

import java.io.Serializable;

/**
 * A user's short-video footprint: the days since the first video and the counts of the videos.
 */
public class SmallVideoUserTravelDataDto implements Serializable {
    private static final long serialVersionUID = 1L;

    public String id;
    public String author;
    public String avatarUrl;
    public String title;
    public long travelDays;
    public long viewCount;
    public long likeCount;
    public long commentCount;
    public long shareCount;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getTitle() {
        return title;
    }

    public long getViewCount() {
        return viewCount;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public long getShareCount() {
        return shareCount;
    }
}
