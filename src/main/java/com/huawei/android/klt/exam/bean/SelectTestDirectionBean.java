/*
 * Models a list response of papers: a code and message with a list of DataBean entries. Each entry
 * holds one paper's ids, name, index, type and scoring-rule switches. Only DataBean has behaviour,
 * a toString that prints its fields.
 */
package com.huawei.android.klt.exam.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class SelectTestDirectionBean extends BaseBean {

    public long code;
    public String message;
    /**
     * A list rather than a single object, so an empty list and a null list are both possible and
     * need separate checks.
     */
    public List<DataBean> data;

    public static class DataBean extends BaseBean {

        public String createdBy;
        public String paperExplanation;
        public int paperFrom;
        public String paperId;
        public int paperIndex;
        public String paperName;
        public String paperSubjectTypeShowOrder;
        public int paperType;
        public int scoringRuleGapfilling;
        public int scoringRuleMultipleChoiceQuestion;
        public int scoringRuleMultipleChoiceQuestionScore;
        public int scoringRuleProgramming;
        public String sourceId;
        public String tenantId;

        /**
         * Prints all fourteen fields in declaration order, with String fields wrapped in single
         * quotes. A null paperName therefore prints as paperName='null' and cannot be told apart
         * from the literal text null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                "createdBy='" + createdBy + '\'' +
                ", paperExplanation='" + paperExplanation + '\'' +
                ", paperFrom=" + paperFrom +
                ", paperId='" + paperId + '\'' +
                ", paperIndex=" + paperIndex +
                ", paperName='" + paperName + '\'' +
                ", paperSubjectTypeShowOrder='" + paperSubjectTypeShowOrder + '\'' +
                ", paperType=" + paperType +
                ", scoringRuleGapfilling=" + scoringRuleGapfilling +
                ", scoringRuleMultipleChoiceQuestion=" + scoringRuleMultipleChoiceQuestion +
                ", scoringRuleMultipleChoiceQuestionScore=" + scoringRuleMultipleChoiceQuestionScore +
                ", scoringRuleProgramming=" + scoringRuleProgramming +
                ", sourceId='" + sourceId + '\'' +
                ", tenantId='" + tenantId + '\'' +
                '}';
        }
    }
}
