/*
 * Describes a study room response: result code, details and a DataBean with task and total counts
 * and a list of LearningTaskData entries. No getter guards the list, so learningTaskDataList may
 * be null and callers must check. Each LearningTaskData holds one learning task. Its type, mapType
 * and applicationType are int codes whose meanings are listed on those fields.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class StudyRoomBean extends BaseBean {

    private static final long serialVersionUID = 3569495223332964368L;
    public DataBean data;
    public String details;
    public int resultCode;

    public static class DataBean extends BaseBean {

        private static final long serialVersionUID = 8069587457353318988L;
        /**
         * Unlike the list beans elsewhere in this package, there is no defaulting getter here.
         */
        public List<LearningTaskData> learningTaskDataList;
        public int tasks;
        public int total;

        public static class LearningTaskData extends BaseBean {

            private static final long serialVersionUID = 5451460947758496753L;

            /**
             * Progress appears in several forms: int counts here, and String rate, progress and
             * percent fields below, so any conversion is up to the reader.
             */
            public int completeNum;
            public String completeRate;
            public int complishedCount;
            /**
             * 是否是指定学习地图
             */
            public boolean appoint;
            /**
             * 任务对应的关联ID
             */
            public String relationId;
            public String applicationId;
            /**
             * 0：公开；1：认领
             */
            public int applicationType;
            public String courseResourceId;
            public String createdBy;
            public String createdTime;
            public String endTime;
            /**
             * 过期时间
             */
            public String expireTime;
            public String id;
            public String image;
            public String isValid;
            /**
             * 学习人数
             */
            public int learnNum;
            public int mapStatus;
            /**
             * 1:课程学习;2:内容学习
             */
            public int mapType;
            public String modifiedBy;
            public String modifiedTime;

            public String progress;
            public String startedTime;
            public int status;
            public int stepCount;
            public String stepPercentInt;

            /**
             * 学习任务名称
             */
            public String taskName;
            /**
             * 1:单活地图;2:单录播地图;3:岗培地图
             */
            public int type;
            public String userId;
            public String tenantId;
            /**
             * All time fields here, nowTime included, are Strings; comparing them needs parsing
             * first.
             */
            public String nowTime;

        }
    }
}
