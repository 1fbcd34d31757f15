/*
 * One bean type serves both departments and members: isDepartment decides which fields the getters
 * read, so getName gives name for a department and userName for a member. List getters create and
 * store empty lists in place of null, and getFaceUrl stores an empty string in place of a null
 * avatarUrl.
 */
package com.huawei.android.klt.widget.select.data.bean;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class SchoolDeptBean extends BaseBean {

    public boolean selected;
    public String nameEn;
    public int memberCount;
    public String employeeId;
    public String userId;
    public String userName;
    public String name;
    public String groupName;
    public String avatarUrl;
    public boolean isDepartment;
    public String parentGroupId;
    public String id;
    public String schoolId;
    public String path;
    public boolean isSchool;
    public List<SchoolDeptBean> childList;
    public List<SchoolDeptBean> allMemberList;

    public List<SchoolDeptBean> getAllMemberList() {
        if (allMemberList == null) {
            allMemberList = new ArrayList<>();
        }
        return allMemberList;
    }

    public List<SchoolDeptBean> getChildList() {
        if (childList == null) {
            childList = new ArrayList<>();
        }
        return childList;
    }

    public String getFaceUrl() {
        if (avatarUrl == null) {
            avatarUrl = "";
        }
        return avatarUrl;
    }

    /**
     * Returns name whenever it is non-empty, even for a member, and otherwise groupName, which may
     * be null.
     */
    public String getGroupName() {
        if (TextUtils.isEmpty(name)) {
            return groupName;
        } else {
            return name;
        }
    }

    public String getName() {
        if (isGroup()) {
            return name;
        } else
            return userName;
    }

    /**
     * The id callers show for a member comes from employeeId, not from userId.
     */
    public String getUserId() {
        return employeeId;
    }

    public boolean isGroup() {
        return isDepartment;
    }
}
