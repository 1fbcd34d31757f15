/*
 * Describes a class with its head teacher, enrollment window and rules, invite code, status and
 * linked course, almost all as strings, plus a nested course summary. Identity rests on id alone:
 * the constructor sets it, and equals and hashCode compare only it.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.Objects;

public class GetClassesBean extends BaseBean {

    private static final long serialVersionUID = -6062171348531578838L;

    /**
     * The only field equals and hashCode read; two beans with the same id are equal even if every
     * other field differs.
     */
    public String id;

    public String isNew;

    public String isDesignee;

    public String headTeacher;

    public String schoolId;

    public String title;

    public String source;

    public String headTeacherJobNum;

    public String typeId;

    public String confirmStatus;

    public String headTeacherAvatarUrl;

    public String code;

    public String effort;

    public String courseTitle;

    public String lecturerIdsICT;

    public String startTime;

    public String headTeacherName;

    public String technicalDirection;

    public String endTime;

    public String description;

    public String enrollStatus;

    public String courseId;

    public String enrollStart;

    public String students;

    public String inviteCode;

    public String projectName;

    public String enrollEnd;

    public String isActive;

    public String enrollMethod;

    public String maxEnroll;

    public String status;

    public String cardImageUrl;

    public String enrollState;

    public String enrollConfirm;

    public String location;

    public String courseLevel;

    public Course courseInfo;

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so every bean built in
     * code starts with an id given by the caller.
     */
    public GetClassesBean(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GetClassesBean that = (GetClassesBean) object;
        // A null id equals another null id, and hashCode gives both the same hash, so beans
        // without ids collapse into one entry in sets.
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    public static class Course extends BaseBean {

        private static final long serialVersionUID = 3100657100825263980L;

        public String courseTitle;

        public String description;

        public String courseId;

        public String courseImageUrl;
    }
}
