/*
 * Ties one activity's data to a tenant and a check date, plus a flag saying whether it was
 * clicked.
 */
package com.huawei.android.klt.core.activity.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class ActivityOperateBean extends BaseBean {
    private static final long serialVersionUID = 2411800873911717791L;

    public String checkDate;
    public String tenantId;
    public ActivityBean.Data activityBean;
    public boolean clicked;
}
