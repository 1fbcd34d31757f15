/*
 * Records one blank of a fill-in question: a String index, the correct and user answers, an
 * integer right flag and a subjectId.
 */
package com.huawei.android.klt.exam.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class FillBlankVOListBean extends BaseBean {

    /**
     * index : 0
     * isRightFlag : 1
     * answer : A
     * userAnswer : A
     * subjectId : 804850
     */

    public String index;
    public int isRightFlag;
    public String answer;
    public String userAnswer;
    public String subjectId;
}
