/*
 * Collects the ActivityOperateBean records stored under a single user id.
 */
package com.huawei.android.klt.core.activity.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class ActivityOperateListBean extends BaseBean {
    private static final long serialVersionUID = 1854896272170427828L;

    public String userId;
    public List<ActivityOperateBean> operateBeans;
}
