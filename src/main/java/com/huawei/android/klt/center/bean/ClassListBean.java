/*
 * Entity for one class, with nearly every scalar field kept as a String, including dates, counts
 * and flags such as maxEnroll and isActive, plus nested course and lecturer lists. It implements
 * MultiItemEntity so a multi-type adapter from that library can pick its layout from getItemType.
 */
package com.huawei.android.klt.center.bean;

import com.huawei.android.klt.core.data.BaseBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @title:  查询班级列表实体类
 **/

public class ClassListBean extends BaseBean implements MultiItemEntity {


    private static final long serialVersionUID = -6788056191401384724L;

    public String code;
    public String courseCode;
    public String courseId;
    public String courseLevel;
    public String courseName;
    public String createdBy;
    public String creationDate;
    public String description;
    public String effort;
    public String endTime;
    public String enrollConfirm;
    public String enrollEnd;
    public String enrollMethod;
    public String enrollStart;
    public String enrollState;
    public String enrollStatus;
    public String headTeacher;
    public String headTeacherAvatarUrl;
    public String headTeacherJobNum;
    public String headTeacherName;
    public String id;
    public String inviteCode;
    public String isActive;
    public String isNew;
    public String lastUpdateDate;
    public String lastUpdatedBy;
    public String lecturerIdsICTs;
    public String location;
    public String maxEnroll;
    public String projectName;
    public String schoolId;
    public String source;
    public String startTime;
    public String status;
    public String students;
    public String technicalDirection;
    public String technicalDirectionName;
    public String tenantId;
    public String title;
    public String typeId;
    public String cardImageUrl;
    public String courseTitle;
    public String isDesignee;

    public String confirmStatus; // 是否确认

    /**
     * courseInfo and lecturers have null-safe getters; lecturerIdsICT does not and may be null,
     * and lecturerIdsICTs is a separate String field.
     */
    public List<CourseInfoVO> courseInfo;
    public List<LecturerBasicVO> lecturers;
    public List<String> lecturerIdsICT;

    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Lazily creates and stores an empty list on first call, so later calls and additions share
     * that same list instead of getting a fresh one each time.
     */
    public List<CourseInfoVO> getCourseInfo() {
        if (courseInfo == null) {
            courseInfo = new ArrayList<>();
        }
        return courseInfo;
    }

    /**
     * Same lazy rule as getCourseInfo, applied to lecturers.
     */
    public List<LecturerBasicVO> getLecturers() {
        if (lecturers == null) {
            lecturers = new ArrayList<>();
        }
        return lecturers;
    }

    /**
     * Short course summary attached to a class: id, title, description and image URL.
     */
    public static class CourseInfoVO extends BaseBean {

        public String courseDescription;
        public String courseId;
        public String courseImageUrl;
        public String courseTitle;
    }

    /**
     * Lecturer profile attached to a class, with contact, job, department and lecture-scope
     * fields, all read directly.
     */
    public static class LecturerBasicVO extends BaseBean {

        public String avatarUrl;
        public String createdBy;
        public String createdTime;
        public String department;
        public String description;
        public String entryTime;
        public String headImageUrl;
        public String id;
        public boolean isValid;
        public String jobNum;
        public String lectureLevel;
        public String lectureScope;
        public String lectureType;
        public String mail;
        public String modifiedBy;
        public String modifiedTime;
        public String name;
        public String phone;
        public String position;
        public String schoolId;
        public String sex;
        public String status;
        public String tenantId;
        public String userId;
    }


}
