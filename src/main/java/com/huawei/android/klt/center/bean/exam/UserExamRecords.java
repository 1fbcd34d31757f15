/*
 * Holds one attempt record for an exam: submission and scoring flags, answer times, the session,
 * the result and the scores. All values are strings, so any flag or score must be compared or
 * parsed by the caller.
 */
package com.huawei.android.klt.center.bean.exam;

import com.huawei.android.klt.core.data.BaseBean;

public class UserExamRecords extends BaseBean {
    private static final long serialVersionUID = -8028453686752124497L;

    // 是否提交考试
    public String commitExamination;

    // 答题开始时间
    public String startAnswerTime;

    // 对应的考试场次
    public String sessionName;

    public String sessionId;

    // 答题结束时间
    public String endAnswerTime;

    // 考试结果
    public String examResultId;

    // 考试安排时间
    public String examSettingTime;

    // 是否有效
    public String isRecordValid;

    // 分数
    public String score;

    //是否正在评分
    public String isScoring;

    // 试卷满分
    public String paperScore;

    // 试卷及格分
    public String passScore;
}
