/*
 * Describes a started exam attempt: identifiers, scoring totals, timing, anti-cheat switches, the
 * question list and an Integer index list. Fields are public and unchecked. Primitive fields read
 * 0 and references read null until assigned, so a 0 cannot be told apart from an unset value.
 */
package com.huawei.android.klt.exam.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class BeginExamDataBean extends BaseBean {

    public int isAllowCopySubject;
    public String examName;
    public long examResultId;
    public int answerRightNums;
    public int isAllowScreenCapture;
    public String startAnswerTime;
    public String timeZone;
    public double paperScore;
    public String sessionId;
    public int switchScreenTimes;
    public int isAllowWatermark;
    public int commitExamination;
    public int answerWrongNums;
    public long userId;
    public int examSettingTime;
    public String endAnswerTime;
    public int isScoring;
    public int subjectiveNum;
    public String tenantId;
    /**
     * examId is a String here, unlike the long examId in AnswerDetailsBean.DataBean, so moving a
     * value between the two needs a conversion.
     */
    public String examId;
    public int isRecordValid;
    public int totalSubjectNums;
    public long createdBy;
    public double score;
    public int answerDetailsFlag;
    public int paperFormType;
    public int examResultFlag;
    public String paperId;
    public double passScore;
    public int programNums;
    public int examPrepareStatus;
    public List<SubjectListBean> subjectList;
    public long remainingTime;
    /**
     * Boxed Integer elements can be null, and unboxing such an element into an int throws
     * NullPointerException.
     */
    public List<Integer> indexList;

    public String paperSubjectTypeShowOrder;
    public int doubtNum;
    public int changed;
    public int examDirection;
    public int organizeForm;
    public String againstCheatId;
    public int isCompulsoryHandIn;


}
