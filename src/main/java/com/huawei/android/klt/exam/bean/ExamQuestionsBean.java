/*
 * Pairs a type label with a list of SubjectListBean questions, both set through its only
 * constructor.
 */
package com.huawei.android.klt.exam.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class ExamQuestionsBean extends BaseBean {
    public List<SubjectListBean> dataList;
    public String type;

    /**
     * Stores the given list reference itself, so later changes to that list show through dataList.
     */
    public ExamQuestionsBean(String type, List<SubjectListBean> dataList) {
        this.type = type;
        this.dataList = dataList;
    }
}
