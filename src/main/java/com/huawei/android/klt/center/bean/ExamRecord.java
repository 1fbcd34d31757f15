/*
 * Describes one of the learner's exams and derives its display state from numeric codes.
 * isExamStatus decides whether the exam was taken and graded, and isPassed decides pass or fail.
 * The first rule in ruleList limits further attempts. Item type 1 marks it for a multi-type list.
 */
package com.huawei.android.klt.center.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class ExamRecord extends BaseBean implements MultiItemEntity {

    public String userId;
    public String reserveId;
    public String examId;
    public String sessionId;
    public String examName;
    public String maxScore;
    public String examBeginTime;
    public String examEndTime;
    public String appointmentOpenBeginTime;
    public String appointmentOpenEndTime;
    public String cover;
    public int isPassed;
    public int isExamStatus;
    public int examResultFlag;
    public int reserveStatus;
    public String userType;
    public String nowTime;

    public List<ExamRule> ruleList;



    // 最大考试次数实体类
    public static class ExamRule extends BaseBean {
        public String ruleId;
        public String examId;
        public int ruleType;
        public String ruleValue;
        public int actualValue;
        public int remainingValue;
    }

    /**
     * @return 是否还可参加考试
     */
    public boolean canJoinExam() {
        // 获取考试次数数据
        if (ruleList != null && !ruleList.isEmpty()) {
            // Only the first rule is checked. For example, remainingValue 0 blocks a new attempt
            // while 2 allows it, and a null or empty rule list means there is no limit.
            ExamRule examRule = ruleList.get(0);
            /* 为空，则不限制考试次数，否则按照剩余次数来限制 */
            return examRule == null || examRule.remainingValue > 0;
        }
        return true;
    }

    /**
     * @return 最高得分，为空时返回空字符串
     */
    public String getMaxScore() {
        return TextUtils.isEmpty(maxScore) ? "" : maxScore;
    }

    /**
     * @return true为已参加考试；false为未参加考试
     */
    public boolean hasJoinExam() {
        // Any status other than 2 counts as taken, so graded status 1 always implies hasJoinExam
        // is true.
        return isExamStatus != 2;
    }

    /**
     * @return true为成绩已发布；false成绩未发布
     */
    public boolean isCorrect() {
        return isExamStatus == 1;
    }

    /**
     * @return true 为考试不通过, false 为考试通过或待批改
     */
    public boolean isFail() {
        // isFail tests for 0 and isPass tests for 1, so any other value makes both return false.
        return isPassed == 0;
    }

    /**
     * @return true 为考试通过, false 为考试不通过或待批改
     */
    public boolean isPass() {
        return isPassed == 1;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
