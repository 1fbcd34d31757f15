/*
 * Holds one answered question's result as plain fields: whether the answer was right, the scores
 * given and earned, the submitted and correct answers, and analysis text.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class AnswerBean extends BaseBean {
    public String subjectId;
    public boolean answerRight;
    public boolean answerStatus;
    public boolean showAnswer;
    public int answerLimit;
    public int subjectType;
    public int subjectScore;
    public int answerScore;
    public String evaluation;
    public String answer;
    public int answerDetailsFlag;
    public String rightAnswers;
    public String showRightAnswers;
    public int examResultFlag;
    public String answerDate;
    public String answerAnalysis;

}
