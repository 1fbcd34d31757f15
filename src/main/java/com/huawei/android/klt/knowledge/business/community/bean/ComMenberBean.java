/*
 * Holds one community member's record and turns its numeric role into display text taken from the
 * string resources.
 */
package com.huawei.android.klt.knowledge.business.community.bean;

import android.content.Context;

import app.platform.mobile.learning.knowledge.R;

import java.io.Serializable;

/**
 * 社区成员实体类
 */
public class ComMenberBean implements Serializable {
    private static final long serialVersionUID = -6099329819827961875L;
    public String id;
    public String memberId;
    public String memberName;
    public int role;
    public int status;
    public String schoolId;
    public String avatarUrl;
    public String createdBy;
    public String createdTime;
    public String modifiedBy;
    public String modifiedTime;

    /**
     * Maps role 1 to knowledge_community_leader and role 2 to knowledge_community_manager. Every
     * other value, including the default 0, maps to knowledge_member_count. context must be
     * non-null, because it resolves the strings.
     */
    public String getRoleText(Context context) {
        String roleStr = "";
        if (this.role == 1) {
            roleStr = context.getString(R.string.knowledge_community_leader);
        } else if (this.role == 2) {
            roleStr = context.getString(R.string.knowledge_community_manager);
        } else {
            roleStr = context.getString(R.string.knowledge_member_count);
        }
        return roleStr;
    }
}
