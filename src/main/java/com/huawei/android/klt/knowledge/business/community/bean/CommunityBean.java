/*
 * Carries one community for the list screens and answers the CommunityInfo checks from its integer
 * fields. These are the id, the cleaned name, and the admin, school-manager and membership flags.
 * Member count and member status have setters, so callers can change them in place.
 */
package com.huawei.android.klt.knowledge.business.community.bean;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;

import d.g.a.b.community.info.CommunityInfo;

import java.io.Serializable;
import java.util.List;

public class CommunityBean extends BaseBean implements Serializable, CommunityInfo {
    private static final long serialVersionUID = -3874464626561833310L;
    public String id;
    public String communityName;
    public String communityIntroduction;
    public String communityCover;
    public int secret;
    public int joinMode;
    public int memberCount;
    public int memberStatus;
    public int memberRole;
    public int viewCount;
    public int isOfficial;
    public int isSchoolManager;
    public String schoolId;
    public List<String> tag;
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
        // Returns "" for a null or empty name and the trimmed name otherwise, so " Art " yields
        // "Art".
        return TextUtils.isEmpty(communityName) ? "" : communityName.trim();
    }

    @Override
    public boolean isManagement() {
        // Only the value 1 counts, and any other number gives false.
        return isSchoolManager == 1;
    }

    @Override
    public boolean isAdmin() {
        // Roles 1 and 2 both count as admin, and any other role gives false.
        return memberRole == 1 || memberRole == 2;
    }

    @Override
    public boolean isMenber() {
        // Statuses 0 and 1 both count as member. Because 0 is also the int default, a bean whose
        // status was never set reports true.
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
