/*
 * Wraps one enrolled learning resource for a list adapter, keeping the enrolment, progress and
 * resource fields side by side. Most display getters read from the nested
 * LearningResourceCurriculumVO and return "" or 0 when it is null, so a partial record still
 * renders without a null check. Some values come from this object itself (resourceId, finish, the
 * enrolment flags), while the class ID, cover, title and times come from the nested object or its
 * session detail.
 */
package com.huawei.android.klt.center.bean.course;

import com.huawei.android.klt.core.data.BaseBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CourseData extends BaseBean implements MultiItemEntity {

    private static final long serialVersionUID = 5362798210621177909L;

    public boolean existMember;

    public String enrollModifiedTime;
    public int enrollIsValid;
    public int enrollStatus;
    public String enrollTime;
    public int enrollWay;

    public int progress;
    public int progressIsValid;
    public String progressModifiedTime;
    public boolean finish;
    public long progressLong;

    public String resourceId;
    public String resourceStatus;
    public String resourceSubType;
    public String resourceType;

    public String tenantId;
    public String userId;
    public String rmodifiedTime;
    public String nowTime;

    public LearningResourceCurriculumVO learningResourceCurriculumVO;

    /**
     * Both the status and the validity flag must equal 1; for example, status 1 with validity 0
     * counts as not enrolled.
     */
    public boolean isEnroll() {
        return enrollStatus == 1 && enrollIsValid == 1;
    }

    public String getApplicationId() {
        if (learningResourceCurriculumVO == null) {
            return "";
        } else {
            return learningResourceCurriculumVO.applicationId;
        }
    }

    public int getApplicationType() {
        if (learningResourceCurriculumVO == null) {
            return 0;
        } else {
            return learningResourceCurriculumVO.applicationType;
        }
    }

    /**
     * Returns this record's own resourceId, not the nested one; getClassId below reads a different
     * ID from the session detail.
     */
    public String getApplicationRelationId() {
        return resourceId;
    }

    /**
     * Goes two levels down: it returns "" when either the nested object or its courseSessionDetail
     * is missing.
     */
    public String getClassId() {
        if (learningResourceCurriculumVO == null) {
            return "";
        } else {
            return learningResourceCurriculumVO.getResourceId();
        }
    }

    public String getId() {
        if (learningResourceCurriculumVO == null) {
            return "";
        } else {
            return learningResourceCurriculumVO.courseResourceId;
        }
    }

    /**
     * MultiItemEntity asks each item for its view type; every CourseData gives 0, so all items
     * share one layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * The cover comes from the session detail first, then from the courseware resource (see
     * LearningResourceCurriculumVO.getCover).
     */
    public String getCover() {
        if (learningResourceCurriculumVO == null) {
            return "";
        } else {
            return learningResourceCurriculumVO.getCover();
        }
    }

    public String getStartTime() {
        if (learningResourceCurriculumVO == null) {
            return "";
        } else {
            return learningResourceCurriculumVO.beginTime;
        }
    }

    public String getEndTime() {
        if (learningResourceCurriculumVO == null) {
            return "";
        } else {
            return learningResourceCurriculumVO.endTime;
        }
    }

    /**
     * When a session detail exists the title is the course name, a space and the session name.
     */
    public String getTitle() {
        if (learningResourceCurriculumVO == null) {
            return "";
        } else {
            return learningResourceCurriculumVO.getResourceName();
        }
    }

    /**
     * Gives the marker string "finished" only when finish is true; in every other case it gives an
     * empty string.
     */
    public String getStatus() {
        if (finish) {
            return "finished";
        } else {
            return "";
        }
    }
}
