package com.huawei.android.klt.core.login.bean;

import com.huawei.android.klt.core.data.BaseResultBean;

/**
 * 团队数据结构
 */
public class GroupData extends BaseResultBean {

    /**
     * Holds the group payload as deserialized.
     */
    public GroupBean data;

    public GroupBean department;
}
