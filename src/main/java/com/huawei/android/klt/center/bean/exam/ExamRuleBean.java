/*
 * Holds one exam rule as string fields plus the remaining count used to decide whether an exam can
 * be joined.
 */
package com.huawei.android.klt.center.bean.exam;

import com.huawei.android.klt.core.data.BaseBean;

public class ExamRuleBean extends BaseBean {
    private static final long serialVersionUID = 6222076485962818298L;

    public String ruleType;

    public String ruleValue;

    /**
     * ExamListBean.canJoinExam reads this from the first rule; 0 or below blocks joining.
     */
    public int remainingValue;

    public String actualValue;
}
