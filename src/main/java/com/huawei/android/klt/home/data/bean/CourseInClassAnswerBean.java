/*
 * Wraps the result of one answered question under a code and message: correctness, scores, the
 * submitted and correct answers, and analysis.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 答题结果
 *
 */
public class CourseInClassAnswerBean extends BaseBean {

    public int code;

    public String message;

    public DataBean data;

    public static class DataBean extends BaseBean {
        public String subjectId;

        public boolean answerRight;

        public boolean answerStatus;

        public boolean showAnswer;

        public int answerLimit;

        public int subjectType;

        /**
         * Typed as Object rather than int, so the score keeps its raw deserialized form and
         * callers must check its type before using it as a number.
         */
        public Object subjectScore;

        public int answerScore;

        public String evaluation;

        public String answer;

        public String rightAnswers;

        public String showRightAnswers;

        public String answerDate;

        public int examResultFlag;

        public String answerAnalysis;
    }
}
