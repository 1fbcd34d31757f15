/*
 * Holds one exam rule: string ids, an integer type, a string value, and integer actual and
 * remaining values.
 */
package com.huawei.android.klt.exam.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class ExamRuleBean extends BaseBean {

    public String ruleId;
    public String examId;
    public int ruleType;
    public String ruleValue;
    public String createdBy;
    public int actualValue;
    public int remainingValue;
}
