/*
 * Wraps an ExamDataBean with a message and a code that, unlike most envelopes here, is a String.
 */
package com.huawei.android.klt.exam.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class DetailPageBean extends BaseBean {

    public String code;
    public ExamDataBean data;
    public String message;


}
