/*
 * Groups exam, result, paper and session identifiers with client, paper-type, show-order and
 * time-zone settings in public fields.
 */
package com.huawei.android.klt.exam.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class BeginExamRequestBean extends BaseBean {

    public String examId;
    public String examResultId;
    public String paperId;
    public int clientType;
    public int paperType;
    public String paperSubjectTypeShowOrder;
    public String timeZone;
    public double againstCheatId;
    public String sessionId;
}
