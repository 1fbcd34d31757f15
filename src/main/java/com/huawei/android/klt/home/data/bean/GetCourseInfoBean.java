/*
 * Holds one course's detail record: descriptive text, audit fields, the owning class and
 * organization, an optional enrollment plan, free-form extra fields, and lists of instructors and
 * staff. Every value is a public field with no logic, so whatever fills the object decides which
 * fields are set. List and nested fields stay null when nothing assigns them.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class GetCourseInfoBean extends BaseBean {

    public String cardImageUrl;

    public String id;

    public String title;

    public String description;

    public String status;

    public String watermark;

    public String introductionHtml;

    public String target;

    public String targetTrainee;

    public String owner;

    public String duration;

    public String typeId;

    public String code;

    public String uuid;

    public String source;

    public String tenantId;

    public String createdBy;

    public String createdTime;

    public String modifiedBy;

    public String modifiedTime;

    public String firstPublishTime;

    public Plan curriculumPlan;

    public String classId;

    public String classTitle;

    public String organizationId;

    public String organizationName;

    /**
     * Enrollment window and run dates of the course. learnerLimit is typed Object, so callers must
     * check its runtime type before using it as a number.
     */
    public static class Plan extends BaseBean {

        public String id;
        public String cardImageUrl;
        public String applyStartDate;
        public String applyEndDate;
        public String curriculumStartDate;
        public String curriculumEndDate;
        public boolean isActive;
        public Object learnerLimit;
        public int enrollMethod;

    }

    public List<ExtraDataBean> extraData;

    public static class ExtraDataBean extends BaseBean {
        public String fieldName;

        public String context;
    }

    /**
     * Instructors and staff share the same three fields but are separate types, so code written
     * for one list does not accept the other.
     */
    public List<CourseInstructorBean> courseInstructor;
    public List<CourseStaffBean> courseStaff;

    public static class CourseInstructorBean extends BaseBean {

        public String teacherName;

        public String teacherDescription;

        public String profileImage;

    }

    public static class CourseStaffBean extends BaseBean {

        public String teacherName;

        public String teacherDescription;

        public String profileImage;
    }
}
