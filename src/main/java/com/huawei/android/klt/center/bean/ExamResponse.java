/*
 * Wraps a page of exam data with a response code and a message.
 */
package com.huawei.android.klt.center.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class ExamResponse extends BaseBean {
    public ExamData data;

    public int code;
    public String message;

}
