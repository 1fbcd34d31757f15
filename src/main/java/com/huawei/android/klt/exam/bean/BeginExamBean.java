/*
 * Wraps one BeginExamDataBean with an integer code and a message.
 */
package com.huawei.android.klt.exam.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class BeginExamBean extends BaseBean {

    public BeginExamDataBean data;
    public int code;
    public String message;
}
