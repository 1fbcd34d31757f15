/*
 * A plain form filled field by field through its public fields or setters as the publish steps go:
 * first the page's own inputs, then the upload results. The getters read back the title, the setId
 * and the video address. The setters do no checks, so null or empty values pass straight through.
 */
package com.huawei.android.klt.video.publish.from;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * The short video being published (or saved as a draft): what the publish page fills in and what
 * the uploads add (video uid and url, cover, first frame, resolution). path, isEdit, isDraft and
 * eventHashCode are the app's own marks.
 */
public class ArticleVideoFrom extends BaseBean {
    public String id;
    public String title;
    public String authorId;
    public String issuePlace;
    public String videoUid;
    public String originalUrl;
    public String coverUrl;
    public String firstFrameUrl;
    public String signature;
    public String resolution;
    public String courseUrl;
    public String tag;
    public String setId;
    public String visibleRange;
    /**
     * source and terminalType are plain ints with no checked range; both stay 0 until set.
     */
    public int source;
    public int terminalType;
    public long playDuration;
    /**
     * transient means any serializer that honours the modifier leaves these app-side marks out.
     */
    public transient String path;
    public transient boolean isEdit;
    public transient boolean isDraft;
    public transient int eventHashCode;

    public String getTitle() {
        return title;
    }

    public String getSetId() {
        return setId;
    }

    /**
     * The uploaded video's address, which the resolution is read from.
     */
    public String getCertificationUrl() {
        return originalUrl;
    }

    /**
     * This sets id, not setId; setSetId below sets the setId field.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setVideoUid(String videoUid) {
        this.videoUid = videoUid;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCourseUrl(String courseUrl) {
        this.courseUrl = courseUrl;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setSetId(String setId) {
        this.setId = setId;
    }

    public void setVisibleRange(String visibleRange) {
        this.visibleRange = visibleRange;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setTerminalType(int terminalType) {
        this.terminalType = terminalType;
    }

    public void setPlayDuration(long playDuration) {
        this.playDuration = playDuration;
    }
}
