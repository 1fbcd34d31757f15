/*
 * Carries both id and setId, each with its own getter. videoData lists the series' videos as
 * SmallVideoDataDto, which is Serializable too, and stays null until set. setName and clickable
 * are the only values with setters.
 */
package com.huawei.ilearning.knowledge.entity.video;

import java.io.Serializable;
import java.util.List;

/**
 * A video series (a set of one author's short videos) with its videos. clickable and the list
 * marks (selectPosition, isTop, action) are the app's own.
 */
public class VideoSeriesDataDto implements Serializable {
    private static final long serialVersionUID = 1L;

    public String id;
    public String setId;
    public String setName;
    public int setStatus;
    public String authorId;
    public int orgFlag;
    public long viewCount;
    public int videoCount;
    public boolean follow;
    public List<SmallVideoDataDto> videoData;
    /**
     * Starts true, so a series is clickable unless the app calls setClickable(false).
     */
    public boolean clickable = true;
    public int selectPosition;
    public int isTop;
    public int action;
    /**
     * Untyped. A value stored here must be Serializable for the whole series to serialize.
     */
    public Object data;

    public String getId() {
        return id;
    }

    public String getSetId() {
        return setId;
    }

    public String getSetName() {
        return setName;
    }

    public void setSetName(String setName) {
        this.setName = setName;
    }

    public int getSetStatus() {
        return setStatus;
    }

    public String getAuthorId() {
        return authorId;
    }

    public int getOrgFlag() {
        return orgFlag;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public boolean isFollow() {
        return follow;
    }

    public List<SmallVideoDataDto> getVideoData() {
        return videoData;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }
}
