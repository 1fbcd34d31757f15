/*
 * Holds one note record tied to a live session or a replay, with author, content and timing
 * fields, plus two helpers that turn string flags into booleans.
 */
package com.huawei.android.klt.live.data.bean;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;

public class LiveNotesDetail extends BaseBean {
    public String nickName;
    public String avatarUrl;
    public String isOpen;
    public long timeLine;
    public String content;
    public String replayId;
    public String title;
    public String realName;
    public String tenantId;
    public String noteType;
    public String isEdit;
    public String modifiedTime;
    public String createdBy;
    public String creator;
    public String id;
    public String thumbUrl;
    public String liveId;
    public String createdTime;

    /**
     * True only when noteType is exactly "1"; null or any other value gives false.
     */
    public boolean isReplay() {
        return TextUtils.equals(noteType, "1");
    }

    /**
     * True only when isOpen is exactly "1"; a null or different value returns false.
     */
    public boolean isSecret() {
        return TextUtils.equals(isOpen, "1");
    }
}
