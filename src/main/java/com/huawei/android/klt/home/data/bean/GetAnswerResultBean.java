/*
 * Summarises a quiz attempt: counts of questions, answered, right, wrong and waiting ones, current
 * and total score, the latest answered question id, and a result per question.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

/**
 * 答题结果
 *
 */
public class GetAnswerResultBean extends BaseBean {

    public String latestAnswerSubjectId;

    public int subjectCnt;

    public int answerCnt;

    public int rightAnswerCnt;

    public int falseAnswerCnt;

    public int waitAnswerCnt;

    public int currScore;

    public int totalScore;

    public List<AnswerResult> quizResultVOList;

    /**
     * Has the same fields and types as AnswerBean, repeated as a nested type for this list.
     */
    public static class AnswerResult extends BaseBean {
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
}
