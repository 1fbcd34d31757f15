/*
 * Carries a list of StudyContent records with a result code and details text. getContent reads the
 * data field and swaps null for a stored empty ArrayList, so the caller never sees null and later
 * calls return the same list. StudyContent mixes course fields with exam fields. Most values,
 * including duration, progress, stepCount and stepPercent, are kept as Strings, while exam status,
 * pass flag and map type are ints.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * description 课程实体类
 */
public class StudyCourseBean extends BaseBean {

    private static final long serialVersionUID = -8098422009037449117L;

    public List<StudyContent> data;
    public String details;
    public int resultCode;

    /**
     * Named getContent although it exposes the data field. Code that reads data directly can still
     * get null.
     */
    public List<StudyContent> getContent() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public static class StudyContent extends BaseBean {

        private static final long serialVersionUID = 4288568535461559007L;
        public String applicationId;
        public String applicationRelationId;
        public String applicationType;
        public String cardImageUrl;
        public String classId;
        public String code;
        public String complishedStep;
        public String courseResourceId;
        public String cover;
        public String createdBy;
        public String createdTime;
        public String curriculumPlan;
        public String description;
        public String duration;
        public String endTime;

        /**
         * Exam fields live on the same record as course fields. isExamStatus and isPassed are
         * ints, not booleans, so they must be compared as numbers.
         */
        public String examBeginTime;
        public String examEndTime;
        public int isExamStatus;
        public int isPassed;
        public String maxScore;
        public int mapType;
        //问卷id、考试id、作业id
        public String examId;
        public String examName;
        public String mapId;
        /**
         * The only boolean on the record; it defaults to false when not set.
         */
        public boolean existMember;

        public String id;
        public String image;
        public String isValid;
        public String language;
        public String modifiedBy;
        public String modifiedTime;
        public String name;
        public String owner;
        public String progress;
        public String publishDate;
        public String schoolUuid;
        public String sessionsId;
        public String status;
        public String stepCount;
        public String stepPercent;
        public String target;
        public String targetTrainee;
        public String title;
        public String userId;
        public String type;
        public String typeId;
        public String uuid;
    }
}
