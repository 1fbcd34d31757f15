/*
 * Wraps one ExamResultDataBean with an integer code and a message.
 */
package com.huawei.android.klt.exam.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class ExamResultBean extends BaseBean {

    public int code;
    public ExamResultDataBean data;
    public String message;
}
