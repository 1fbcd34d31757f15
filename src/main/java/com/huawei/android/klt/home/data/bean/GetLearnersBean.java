/*
 * Carries enrollment counts, the current plan and two short learner lists for a course.
 * @SerializedName maps JSON keys onto differently named fields; for example, the key learnerCnt
 * fills totalApplyCnt and recentLearners fills top5StudyLearners. For annotated fields the Java
 * name can change freely, but the annotation value must match the JSON key.
 */
package com.huawei.android.klt.home.data.bean;

import com.google.gson.annotations.SerializedName;
import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class GetLearnersBean extends BaseBean {

    @SerializedName("learnerCnt")
    public int totalApplyCnt;

    public int applyLearnerCnt;

    public int totalLearnerCnt;

    /**
     * Boxed Boolean, so it stays null when the key is absent instead of defaulting to false.
     */
    public Boolean isActive;

    public String status;

    @SerializedName("curriculumPlan")
    public Plan plan;

    @SerializedName("recentLearners")
    public List<Learner> top5StudyLearners;

    @SerializedName("curriculumLearners")
    public List<Learner> top5ApplyLearners;

    public static class Plan extends BaseBean {
        public String cardImageUrl;
        public String id;
        public String applyStartDate;
        public String applyEndDate;
        public String enrollMethod;
        public String status;

        @SerializedName(value ="curriculumStartDate")
        public String startDate;
        @SerializedName(value ="curriculumEndDate")
        public String endDate;
        public int learnerLimit;

        public boolean isActive;
    }

    public static class Learner extends BaseBean {
        public String id;

        public String name;

        public String headerImg;

        public String userAcct;

        public String applyDate;

        public String createdBy;

        public String createdTime;

        public String modifiedBy;

        public String modifiedTime;

        public Boolean isValid;

        public Boolean isActive;

        public Boolean isAgency;
    }
}
