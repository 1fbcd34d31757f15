/*
 * Represents one organisation node, treated as a department or a user according to isDepartment,
 * with nested child and member lists. Accessors pick fields by kind: getName returns name for
 * departments and userName otherwise, and getUserId returns employeeId. The object can travel
 * through a Parcel. writeToParcel, readFromParcel and the Parcel constructor must keep one
 * identical field order.
 */
package com.huawei.android.klt.compre.select.data.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 校本组织（学校、部门、用户）
 */
public class SchoolDeptBean extends BaseBean implements Parcelable {
    public String id;
    public String userName;
    public String groupName;
    public String schoolId;
    public String parentGroupId;
    /*名称*/
    public String name;
    public String nameEn;
    public String path;
    public boolean isSchool;
    public boolean isDepartment;
    public int memberCount;
    public String userId;
    public String employeeId;
    public String avatarUrl;
    /**
     * Selection flag toggled by the adapter's checkbox and carried through the parcel.
     */
    public boolean selected;

    public List<SchoolDeptBean> childList;
    public List<SchoolDeptBean> allMemberList;

    /**
     * Lazily stores an empty list in place of null, so additions through the returned list persist
     * on the bean.
     */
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

    /**
     * Stores an empty string in place of null, so image loading always gets a non-null path.
     */
    public String getFaceUrl() {
        if (avatarUrl == null) {
            avatarUrl = "";
        }
        return avatarUrl;
    }

    /**
     * Prefers name over groupName. Example: name "A" with groupName "B" gives "A"; an empty name
     * gives "B", which may itself be null.
     */
    public String getGroupName() {
        if (TextUtils.isEmpty(name)) {
            return groupName;
        }
        return name;
    }

    public String getName() {
        if (isGroup()) {
            return name;
        } else {
            return userName;
        }
    }

    /**
     * Returns employeeId, not the userId field; the adapter shows it as the account and as the
     * name fallback.
     */
    public String getUserId() {
        return employeeId;
    }

    /**
     * 是不是部门
     */
    public boolean isGroup() {
        return isDepartment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match readFromParcel and the Parcel constructor exactly; each boolean
     * is written as one byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.employeeId);
        dest.writeString(this.id);
        dest.writeByte(this.isDepartment ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSchool ? (byte) 1 : (byte) 0);
        dest.writeInt(this.memberCount);
        dest.writeString(this.name);
        dest.writeString(this.nameEn);
        dest.writeString(this.parentGroupId);
        dest.writeString(this.path);
        dest.writeString(this.schoolId);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.groupName);
        dest.writeString(this.avatarUrl);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        // Nested lists are written element by element through this same method, recursively; a
        // null list is written as a marker that reads back as null.
        dest.writeTypedList(this.childList);
        dest.writeTypedList(this.allMemberList);
    }

    /**
     * Refills an existing instance in the same order as the constructor, rebuilding the nested
     * lists through CREATOR.
     */
    public void readFromParcel(Parcel source) {
        this.employeeId = source.readString();
        this.id = source.readString();
        this.isDepartment = source.readByte() != 0;
        this.isSchool = source.readByte() != 0;
        this.memberCount = source.readInt();
        this.name = source.readString();
        this.nameEn = source.readString();
        this.parentGroupId = source.readString();
        this.path = source.readString();
        this.schoolId = source.readString();
        this.userId = source.readString();
        this.userName = source.readString();
        this.groupName = source.readString();
        this.avatarUrl = source.readString();
        this.selected = source.readByte() != 0;
        this.childList = source.createTypedArrayList(CREATOR);
        this.allMemberList = source.createTypedArrayList(CREATOR);
    }

    public SchoolDeptBean() {
    }

    /**
     * Called by CREATOR and reads fields in the order writeToParcel wrote them.
     */
    public SchoolDeptBean(Parcel in) {
        this.employeeId = in.readString();
        this.id = in.readString();
        this.isDepartment = in.readByte() != 0;
        this.isSchool = in.readByte() != 0;
        this.memberCount = in.readInt();
        this.name = in.readString();
        this.nameEn = in.readString();
        this.parentGroupId = in.readString();
        this.path = in.readString();
        this.schoolId = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.groupName = in.readString();
        this.avatarUrl = in.readString();
        this.selected = in.readByte() != 0;
        this.childList = in.createTypedArrayList(CREATOR);
        this.allMemberList = in.createTypedArrayList(CREATOR);
    }

    /**
     * Also used by createTypedArrayList to rebuild childList and allMemberList at every nesting
     * level.
     */
    public static final Creator<SchoolDeptBean> CREATOR = new Creator<SchoolDeptBean>() {
        @Override
        public SchoolDeptBean createFromParcel(Parcel source) {
            return new SchoolDeptBean(source);
        }

        @Override
        public SchoolDeptBean[] newArray(int size) {
            return new SchoolDeptBean[size];
        }
    };
}
