/*
 * Gathers one question's answer with its ids, file details, status, submit flag and duration, plus
 * lists of attachments, answer objects and fill-blank entries. Its toString prints the scalar
 * fields only.
 */
package com.huawei.android.klt.exam.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class SubmitAnswerBean extends BaseBean {

    public String tenantId;
    public int subjectbankId;
    public String subjectId;
    public String answer;
    public long createdBy;
    public String createdByName;
    public String modifiedByName;
    public String answerFileId;
    public String answerFileName;
    public int clientType;
    public int answerStatus;
    //是否交卷(0:未交卷，1:已交卷)
    public int commitExamination;
    public long examResultId;
    public List<Object> subjectAttachmentVOList;
    public List<Object> answerVOList;
    public List<FillBlankVOListBean> fillBlankVOList;

    public long answerDuration;

    /**
     * Prints fourteen of the seventeen fields and leaves out the three lists, so a logged answer
     * with blanks shows the answer and ids but no fillBlankVOList content. A null answer prints as
     * answer='null'.
     */
    @Override
    public String toString() {
        return "SubmitAnswerBean{"
            + "answer='" + answer + '\''
            + ", answerFileId='" + answerFileId + '\''
            + ", answerFileName='" + answerFileName + '\''
            + ", answerStatus=" + answerStatus
            + ", clientType=" + clientType
            + ", commitExamination=" + commitExamination
            + ", createdBy=" + createdBy
            + ", createdByName='" + createdByName + '\''
            + ", examResultId=" + examResultId
            + ", modifiedByName='" + modifiedByName + '\''
            + ", subjectId='" + subjectId + '\''
            + ", subjectbankId=" + subjectbankId
            + ", tenantId='" + tenantId + '\''
            + ", answerDuration=" + answerDuration
            + '}';
    }
}
