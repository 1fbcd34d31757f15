/*
 * All fields are public, so code may read or write them directly. The accessors cover only part of
 * them, and setters exist only for the values the app changes after loading: title, author, author
 * id, avatar URL, joined series, status, top flag, like flag, like count, share count and follow.
 * Unset references read as null, unset ints and counts as 0, and unset booleans as false.
 */
package com.huawei.ilearning.knowledge.entity.video;

import java.io.Serializable;
import java.util.List;

/**
 * One short video as the video API returns it (feed, detail, series and my-videos lists). The org
 * feed names its title and avatar name/avatar and its author createdBy; the view model copies them
 * over. isCache, selectPosition and action are the app's own marks, not the server's.
 */
public class SmallVideoDataDto implements Serializable {
    private static final long serialVersionUID = 1L;

    public String id;
    public String title;
    public String name;
    public String author;
    public String authorId;
    public String createdBy;
    public String avatar;
    public String avatarUrl;
    public String videoUrl;
    public String originalUrl;
    public String firstFrameUrl;
    public String coverUrl;
    public String courseUrl;
    /**
     * Stays null when never set, so code that iterates the tags must check for null first.
     */
    public List<String> tag;
    public String resolution;
    public String createdTime;
    public String joinedSeries;
    public String joinedSeriesName;
    public String videoUid;
    public String playDuration;
    public String visibleRange;
    /**
     * These int flags read 0 when the source leaves them unset.
     */
    public int status;
    public int isTop;
    public int orgFlag;
    public boolean likeFlag;
    /**
     * The counts are longs, so large totals do not overflow an int.
     */
    public long likeCount;
    public long commentCount;
    public long shareCount;
    public long viewCount;
    public boolean follow;
    public boolean isCache;
    public int selectPosition;
    public int action;
    /**
     * Untyped. Whatever is stored here must itself be Serializable, or serializing this object
     * throws NotSerializableException.
     */
    public Object data;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public String getFirstFrameUrl() {
        return firstFrameUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCourseUrl() {
        return courseUrl;
    }

    public List<String> getTag() {
        return tag;
    }

    public String getResolution() {
        return resolution;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getJoinedSeries() {
        return joinedSeries;
    }

    public void setJoinedSeries(String joinedSeries) {
        this.joinedSeries = joinedSeries;
    }

    public String getVideoUid() {
        return videoUid;
    }

    public String getPlayDuration() {
        return playDuration;
    }

    public String getVisibleRange() {
        return visibleRange;
    }

    public String getJoinedSeriesName() {
        return joinedSeriesName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getOrgFlag() {
        return orgFlag;
    }

    public boolean getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(boolean likeFlag) {
        this.likeFlag = likeFlag;
    }

    public long getLikeCount() {
        return likeCount;
    }

    /**
     * Among the counts, only likeCount and shareCount have setters. commentCount and viewCount can
     * change only through their public fields.
     */
    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public long getShareCount() {
        return shareCount;
    }

    public void setShareCount(long shareCount) {
        this.shareCount = shareCount;
    }

    public long getViewCount() {
        return viewCount;
    }

    /**
     * isFollow and getFollow both return follow, so either boolean accessor convention finds the
     * same value.
     */
    public boolean isFollow() {
        return follow;
    }

    public boolean getFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }
}
