/*
 * One experience note tied to a live or its replay, carrying author, content, screenshot and
 * timeline data. Flag-like fields arrive as strings and are read through the helper methods below.
 */
package com.huawei.android.klt.live.data.bean;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;

public class ExperienceVO extends BaseBean {
    public String avatarUrl;
    public String content;
    public String createdBy;
    public String created_time;
    public String displayName;
    public String experienceId;
    public String id;
    public boolean isEdit;
    public String isOpen;
    public String isValid;
    public String liveId;
    public String modifiedBy;
    public String modified_time;
    public String ownerId;
    public String parentResourceId;
    public String quotation;
    public String realName;
    public String resourceFrom;
    public String resourceId;
    public String screenshotUrl;
    public String tenantId;
    public long timeline;
    public String type;
    public String userId;
    public int vip;

    /**
     * 是否公开
     *
     */
    public boolean isOpen() {
        // Only the exact lowercase text "true" counts; null, "True" or "1" give false.
        return TextUtils.equals(isOpen, "true");
    }

    public boolean isReplay() {
        // A resourceFrom of exactly "1" marks a replay. Null or any other value is not a replay.
        return TextUtils.equals(resourceFrom, "1");
    }
}
