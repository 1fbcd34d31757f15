/*
 * Holds one exam result record and is the element type of ExamResultsListBean.DataBean.records.
 * Ids such as examResultId and userId are Strings here, while examId is a long and scores are
 * doubles.
 */
package com.huawei.android.klt.exam.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class RecordsBean extends BaseBean {
    public String examResultId;
    public String userId;
    public String tenantId;
    public long examId;
    public String examName;
    public String startAnswerTime;
    public String endAnswerTime;
    public String timeZone;
    public int programNums;
    public int totalSubjectNums;
    public double score;
    public double paperScore;
    public int answerRightNums;
    public int answerWrongNums;
    public int isScoring;
    public double passScore;
    public int isPassed;
    public long createdBy;
    public int examSettingTime;
    public int subjectiveNum;
    public int clientType;
    public int isRecordValid;
    public int switchScreenTimes;
    public int commitExamination;
    public int examPrepareStatus;
    public int paperFormType;
    public int userCanExamToTalTimes;//0:不限，大于0为限制次数
    public int examTimes;  //系统设置考试限制考试次数，0为不限制
    public int examResultFlag;//考试结果是否显示 0:显示排名[默认];1:不显示排名
    /**
     * Defaults to false, so a record that is never marked reads as not the maximum score.
     */
    public boolean isMaxScore;
    public int examDuration;
}
