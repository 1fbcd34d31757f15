/*
 * Holds one option of a question: its ids, order, title, an integer right flag and a boolean
 * marking whether it is chosen.
 */
package com.huawei.android.klt.exam.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class SubjectOptionVOListBean extends BaseBean {

    public String subjectId;
    public int optionTitleContentTypel;
    public int isRightFlag;
    public long createdBy;
    public String optionId;
    public int optionOrder;
    public String optionTitle;
    public boolean isChoiced;
}
