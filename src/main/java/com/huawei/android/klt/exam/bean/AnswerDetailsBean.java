/*
 * Carries a response envelope of code and message around one DataBean. The DataBean describes a
 * single exam attempt with its scores, timing and display switches, and lists its questions as
 * SubjectListBean entries. Every field is public and mutable with no logic, so reading a value
 * only returns what was last assigned.
 */
package com.huawei.android.klt.exam.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class AnswerDetailsBean extends BaseBean {

    public long code;
    public String message;
    public DataBean data;

    /**
     * Because it is static, it can be built without an outer instance. If it is never assigned,
     * data stays null, so callers must check it before reading any attempt field.
     */
    public static class DataBean extends BaseBean {

        public int isAllowCopySubject;
        public String examName;
        public long examResultId;
        public int answerRightNums;
        public long userId;
        public int examSettingTime;
        public String endAnswerTime;
        public int isScoring;
        public double passScore;
        public long examId;
        public int isRecordValid;
        public int totalSubjectNums;
        public long createdBy;
        public String tenantId;
        public double score;
        public int answerWrongNums;
        public int paperFormType;
        public int programNums;
        public int examPrepareStatus;
        public long remainingTime;
        public String startAnswerTime;
        public String timeZone;
        public double paperScore;
        public int switchScreenTimes;
        public int isAllowWatermark;
        public int isAllowScreenCapture;
        public int clientType;
        public String paperSubjectTypeShowOrder;
        public int subjectiveNum;
        /**
         * The list is null until assigned, so check for null before iterating; an empty list and a
         * missing list are different states.
         */
        public List<SubjectListBean> subjectList;
        //是否交卷(0:未交卷，1:已交卷)
        public int commitExamination;
    }
}
