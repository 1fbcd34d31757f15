/*
 * Summarises quiz progress under a code and message: counts of questions, answered, right, wrong
 * and waiting ones, current and total score, the latest answered question and per-question
 * results.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class CourseInClassExamNumberBean extends BaseBean {

    public int code;

    public String message;

    public DataBean data;

    public static class DataBean extends BaseBean {
        public int subjectCnt;

        public int answerCnt;

        public int rightAnswerCnt;

        public String latestAnswerSubjectId;

        public int falseAnswerCnt;

        public int waitAnswerCnt;

        public int currScore;

        public int totalScore;

        public List<QuizResultVOListBean> quizResultVOList;

        public static class QuizResultVOListBean extends BaseBean {
            public String subjectId;

            public boolean answerRight;

            public boolean answerStatus;

            public boolean showAnswer;

            public int answerLimit;

            /**
             * In this nested result, subject type, score and details flag are strings, unlike the
             * integer fields of the other answer beans, so callers compare or parse them as text.
             */
            public String subjectType;

            public String subjectScore;

            public int answerScore;

            public String evaluation;

            public String answer;

            public String answerDetailsFlag;

            public String rightAnswers;

            public String showRightAnswers;

            public String answerDate;

            public String answerAnalysis;
        }
    }
}
