/*
 * Holds one course entry with its metadata, class details and the learner's enrollment and
 * progress state. Besides the plain fields it offers two derived checks, isCourseFinish and
 * isEnroll. It reports item type 0 for a multi-type list adapter.
 */
package com.huawei.android.klt.center.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.huawei.android.klt.core.data.BaseBean;

public class CourseContent extends BaseBean implements MultiItemEntity {
    public static final long serialVersionUID = 7764164994076733680L;

    public String id;
    public String applicationRelationId;
    public String applicationId;
    public String title;
    public String description;
    public String createdBy;
    public String createdTime;
    public String modifiedBy;
    public String modifiedTime;
    public String target;
    public String uuid;
    public String coursebookStructureId;
    public String grade;
    public String typeId;
    public int enrollWay;
    public int applicationType;
    public String targetTrainee;
    public String introductionHtml;
    public String link;
    public String firstPublishTime;
    public String lastPublishTime;
    public String lastUpdateDate;
    public boolean isHybridDir;
    public String language;
    public String organizationId;
    public String organizationName;
    public String schoolUuid;
    public boolean isValid;
    public int createMode;
    public boolean isCustomize;
    public String owner;
    public String classId;
    public String classTitle;
    public String classStartTime;
    public String code;

    /**
     * 课程运营状态
     */
    public String status;
    public int enrollStatus;
    public boolean isActive;
    public String studyStartDate;
    public String cardImageUrl;
    public String learnStatus;
    public int progress;
    public int learnCnt;
    public boolean isOverdue;
    public String classStatus;
    public boolean isMindirCoursewares;
    public String nowTime;
    public String applyDate;
    public long learnNumber;
    public String studyDate;
    public CurriculumPlan curriculumPlan;
    public boolean isPrint;
    public String tenantId;
    public String classEndTime;
    public String key;
    /**
     * 重新报名时间
     */
    public String enrollTime;

    /**
     * 课程学习时长
     */
    public int duration;

    public String publishDate;
    public int studyDuration;

    /**
     * @return 学习状态是否为已结束
     */
    public boolean isCourseFinish() {
        // The constant-first comparison makes a null learnStatus return false. The match ignores
        // case, so ENDED or Ended also count as finished.
        return "ended".equalsIgnoreCase(learnStatus);
    }

    /**
     * @return 是否选择了该课程
     */
    public boolean isEnroll() {
        // Enrollment is read from isActive alone; enrollStatus and enrollWay are not consulted, so
        // changing either has no effect on this check.
        return isActive;
    }


    @Override
    public int getItemType() {
        // Item type 0 sets courses apart from exam records (1) and live records (3) when they
        // share a mixed list.
        return 0;
    }

}
