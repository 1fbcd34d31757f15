/*
 * Exam details for logging: id, name, session, start and end times, and commit type, all left null
 * until set.
 */
package com.huawei.android.klt.widget.suggestions.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class LogExamInfo extends BaseBean {

    private static final long serialVersionUID = -3490157941625355416L;
    public String id;

    public String name;

    public String startTime;

    public String endTime;

    public String sessionId;

    public String commitType;

}
