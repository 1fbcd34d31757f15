/*
 * Holds one exam attempt's result: scores as doubles, right and wrong counts, timing strings,
 * attempt limits and display flags. It has no logic, and unset primitive fields read 0.
 */
package com.huawei.android.klt.exam.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class ExamResultDataBean extends BaseBean {

    public int isAllowCopySubject;
    public int clientType;
    public String examName;
    public long createdBy;
    public int isAllowScreenCapture;
    public int examResultFlag;
    public int answerRightNums;
    public double passScore;
    public String paperId;
    public int answerWrongNums;
    public String endAnswerTime;
    public int examSettingTime;
    public int isScoring;
    public int switchScreenTimes;
    public String tenantId;
    public int isRecordValid;
    public long examId;
    public int programNums;
    public int examPrepareStatus;
    public String startAnswerTime;
    public String timeZone;
    public int paperFormType;
    public int isAllowWatermark;
    public long userId;
    public double paperScore;
    /**
     * score and paperScore are doubles, so a result of 7.5 out of 10 keeps its fraction.
     * Comparisons with == can miss values that differ only by rounding.
     */
    public double score;
    public long examResultId;
    public int totalSubjectNums;
    public int subjectiveNum;
    public int isPassed;
    public int answerDetailsFlag;
    public String paperName;
    public int userCanExamToTalTimes;
    public int examTimes;
    public int isRetestExamFlag;
    public int examResultStatus;
    public int commitExamination;
    public int examDuration;

}
