/*
 * Describes one question with its options, blanks, attachments, the user's answer and scoring.
 * AnswerDetailsBean, BeginExamDataBean and ExamQuestionsBean hold lists of it. All fields are
 * public and unchecked.
 */
package com.huawei.android.klt.exam.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class SubjectListBean extends BaseBean {

    public int answerType;
    public long beginTime;
    public String subjectTitle;
    public String rightAnswers;
    public String subjectId;
    public double partScore;
    public int fillBlankNum;
    public double userScore;
    public String answer;
    /**
     * isNeedAnalytics, showAnswer and isdoubt default to false, so a fresh question has none of
     * them set until assigned.
     */
    public boolean isNeedAnalytics;
    public boolean showAnswer;
    public String rightAnswersContent;
    public int subjectCount;
    public String showRightAnswers;
    public int clientType;
    public int answerStatus;
    /**
     * answerVOList and subjectAttachmentVOList hold plain Object elements, unlike the typed option
     * and fill-blank lists below, so each element needs a check and cast.
     */
    public List<Object> answerVOList;
    public String modifiedByName;
    public long createdBy;
    public int subjectbankId;
    public String createdByName;
    public String answerAnalysis;
    public String tenantId;
    public long paperId;
    public long answerDuration;
    public String examResultId;
    /**
     * answerAnalysisContentType is a String, while rightAnswersContentType and
     * subjectTitleContentType are ints, so they cannot be compared directly.
     */
    public String answerAnalysisContentType;
    public int answeredNum;
    public int difficulty;
    public long id;
    public boolean isdoubt;
    public int answerRight;
    public int answerDetailsFlag;
    public int rightAnswersContentType;
    public int subjectTitleContentType;
    public String subjectType;
    public int subjectOrder;
    public String answerFileName;
    public String examId;
    public String comment;
    public double subjectScore;
    public String answerFileId;

    public List<SubjectOptionVOListBean> subjectOptionVOList;
    public List<Object> subjectAttachmentVOList;
    public List<FillBlankVOListBean> fillBlankVOList;
}
