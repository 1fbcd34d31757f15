/*
 * Models a paged list of exams: an envelope of code and message, plus a DataBean with paging
 * counters and a list of per-exam RecordsBean summaries. The nested RecordsBean is a different
 * class from the top-level RecordsBean used by ExamResultsListBean, so imports must pick the right
 * one.
 */
package com.huawei.android.klt.exam.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class ExamListBean extends BaseBean {
    public long code;
    public DataBean data;
    public String message;


    public static class DataBean extends BaseBean {

        public boolean hitCount;
        /**
         * current is a String here but a long in ExamResultsListBean.DataBean, so shared paging
         * code cannot read both the same way.
         */
        public String current;
        public long pages;
        public long total;
        public long size;
        public boolean searchCount;
        public List<RecordsBean> records;

        /**
         * Inside this file, the simple name RecordsBean resolves to this nested class, not to the
         * top-level class of the same name.
         */
        public static class RecordsBean extends BaseBean {

            public int examResultFlag;
            public int organizeForm;
            public String endTime;
            public long examId;
            public String createdByName;
            public String examName;
            public int paperType;
            public int language;
            public long createdBy;
            public double passScore;
            public double maxScore;
            public String beginTime;
            public String tenantId;
            public double paperScore;
            public int examStatus;
            public int answerDetailsFlag;
            public int subjectNums;
            public int examSettingTime;
            public int examInfoStatus;
            public int examPersons;
            public long ownerUserId;
            public String ownerUserName;
            public String modifiedByName;
            public String examIntroduction;
            public long userGoingExamResultId;
            public String cover;
            public int clientType;
            public long paperId;
            public int passStatus;
        }
    }
}
