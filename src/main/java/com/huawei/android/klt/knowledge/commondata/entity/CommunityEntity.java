/*
 * Community model that implements CommunityInfo by mapping the interface's queries onto numeric
 * fields. Identity comes from the inherited id, admin status from memberRole, management from
 * isSchoolManager and membership from memberStatus. getCommunityName trims the name and returns an
 * empty string for null or empty.
 */
package com.huawei.android.klt.knowledge.commondata.entity;

import android.text.TextUtils;

import com.huawei.android.klt.knowledge.commondata.bean.base.KEntity;

import d.g.a.b.community.info.CommunityInfo;

import java.util.ArrayList;
import java.util.List;

public class CommunityEntity extends KEntity implements CommunityInfo {
    public static final String NORMAL = "normal";
    public static final String TOP = "top";
    public int articleCount;
    public String communityCover;
    public String communityIntroduction;
    public String communityName;
    public String createdBy;
    public String createdTime;
    public int isOfficial;
    public int isSchoolManager;
    public int joinMode;
    public int memberCount;
    public int memberRole;
    public int memberStatus;
    public String modifiedBy;
    public String modifiedTime;
    public String schoolId;
    public int secret;
    public List<String> tag;
    public List<CommunityEntity> topList;
    /**
     * Defaults to NORMAL; TOP is the only other value declared here.
     */
    public String type = NORMAL;
    public int viewCount;

    @Override
    public String getCommunityId() {
        return this.id;
    }

    @Override
    public String getCommunityName() {
        return TextUtils.isEmpty(this.communityName) ? "" : this.communityName.trim();
    }

    public int getMemberCount() {
        return this.memberCount;
    }

    /**
     * A null topList yields a fresh empty list that is not stored, so items added to the returned
     * list are lost.
     */
    public List<CommunityEntity> getTopList() {
        List<CommunityEntity> list = this.topList;
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public boolean isAdmin() {
        // Roles 1 and 2 both count as admin; any other value, including the default 0, does not.
        int role = this.memberRole;
        return role == 1 || role == 2;
    }

    @Override
    public boolean isManagement() {
        return this.isSchoolManager == 1;
    }

    @Override
    public boolean isMenber() {
        // Statuses 0 and 1 count as member, so an unset field, which defaults to 0, reads as a
        // member.
        int status = this.memberStatus;
        return status == 0 || status == 1;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }
}
