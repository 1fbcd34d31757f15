/*
 * Wraps a code and message around a DataBean holding one exam attempt's result and timing fields,
 * including switchScreenTimes. Unlike AnswerDetailsBean.DataBean, it carries no question list.
 */
package com.huawei.android.klt.exam.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class CutScreenBean extends BaseBean {

    public DataBean data;
    public long code;
    public String message;

    /**
     * Unset numeric fields read as 0, so a 0 score and a score that was never filled in look the
     * same.
     */
    public static class DataBean extends BaseBean {

        public int clientType;
        public String examName;
        public long examResultId;
        public int answerRightNums;
        public String startAnswerTime;
        public String timeZone;
        public double paperScore;
        public int switchScreenTimes;
        public int answerWrongNums;
        public long userId;
        public int examSettingTime;
        public String endAnswerTime;
        public int isScoring;
        public double passScore;
        public String tenantId;
        public long examId;
        public int isRecordValid;
        public int totalSubjectNums;
        public long createdBy;
        public double score;
        public int paperFormType;
        public int programNums;
        public int examPrepareStatus;
        public int commitExamination;
        public int subjectiveNum;
    }
}
