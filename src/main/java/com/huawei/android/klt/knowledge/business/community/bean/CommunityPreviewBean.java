/*
 * Holds the preview of one community. It adds daily view and article counts to the fields the list
 * bean has, and answers the CommunityInfo checks with the same rules as CommunityBean. Unlike
 * CommunityBean, it does not extend BaseBean. Member count and member status can be changed in
 * place through the setters.
 */
package com.huawei.android.klt.knowledge.business.community.bean;

import android.text.TextUtils;

import d.g.a.b.community.info.CommunityInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 社区预览
 */
public class CommunityPreviewBean implements Serializable, CommunityInfo {
    private static final long serialVersionUID = -8880220318714907811L;
    public String id;
    public String communityName;
    public String schoolId;
    public String communityIntroduction;
    public String communityCover;
    public int secret;
    public int viewCount;
    public int joinMode;
    public int memberCount;
    public int dailyViewCount;
    public int articleCount;
    public ArrayList<String> tag;
    public int memberStatus;
    public int memberRole;
    public int isOfficial;
    public int isSchoolManager;
    public String createdBy;
    public String createdTime;
    public String modifiedBy;
    public String modifiedTime;

    @Override
    public String getCommunityId() {
        return id;
    }

    @Override
    public String getCommunityName() {
        // Returns "" for a null or empty name, and the name with surrounding whitespace trimmed
        // otherwise.
        return TextUtils.isEmpty(communityName) ? "" : communityName.trim();
    }

    @Override
    public boolean isAdmin() {
        // Admin means memberRole 1 or 2, and every other value gives false.
        return memberRole == 1 || memberRole == 2;
    }

    @Override
    public boolean isManagement() {
        // True only when isSchoolManager is exactly 1.
        return isSchoolManager == 1;
    }

    @Override
    public boolean isMenber() {
        // True for status 0 or 1. An unset status stays at 0, so it also reads as member.
        return memberStatus == 0 || memberStatus == 1;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int count) {
        this.memberCount = count;
    }

    public void setMemberStatus(int status) {
        this.memberStatus = status;
    }
}
