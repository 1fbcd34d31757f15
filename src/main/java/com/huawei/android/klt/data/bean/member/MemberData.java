/*
 * Aggregates one member entry: the member record, user, school, selected group, group list and
 * custom fields. The user accessors return an empty string when no user is attached. getGroup
 * prefers the single group, then searches the list for a department.
 */
package com.huawei.android.klt.data.bean.member;

import com.google.gson.annotations.SerializedName;
import com.huawei.android.klt.core.data.BaseResultBean;
import com.huawei.android.klt.core.login.bean.GroupBean;
import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.core.login.bean.UserBean;

import java.util.ArrayList;
import java.util.List;

public class MemberData extends BaseResultBean {

    /**
     * 其他动态字段信息
     */
    @SerializedName("extendFieldSelectMemberList")
    public List<ExtendFieldBean> extendFieldList;
    public SchoolBean school;

    /**
     * member基本信息表
     */
    public MemberBean member;

    public boolean kltIsChecked = false;

    /**
     * user信息表
     */
    public UserBean user;

    public GroupBean group;

    /**
     * 班级
     */
    public List<GroupBean> groups;

    public String getUserAvatar() {
        return user != null ? user.avatarUrl : "";
    }

    public String getUserName() {
        return user != null ? user.getName() : "";
    }

    /**
     * Lazily stores an empty list, so additions made through the returned list persist.
     */
    public List<ExtendFieldBean> getExtendFieldList() {
        if (null == extendFieldList) {
            extendFieldList = new ArrayList<>();
        }
        return extendFieldList;
    }

    /**
     * 获取部门版所选班级/部门
     */
    public GroupBean getGroup() {
        if (group != null) {
            return group;
        } else {
            // Returns the first non-null department in list order; for example, [class, department
            // A, department B] yields department A.
            if (groups != null && groups.size() > 0) {
                for (GroupBean gb : groups) {
                    if (gb != null && gb.isDepartment()) {
                        return gb;
                    }
                }
            }
        }
        return null;

    }

    /**
     * 获取部门/班级名称
     */
    public String getGroupName() {
        // Reads the group field directly rather than calling getGroup, so a department found only
        // in the list never supplies the name. Without a group, school must be set.
        if (group != null) {
            return group.getName();
        } else {
            return school.getName();
        }
    }

    public String getMobile() {
        return user != null ? user.mobile : "";
    }

}
