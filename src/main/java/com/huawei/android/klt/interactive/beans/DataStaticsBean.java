/*
 * Holds three counters, for goals, teams and members, as public ints that stay zero until
 * assigned.
 */
package com.huawei.android.klt.interactive.beans;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 统计数据列表
 */
public class DataStaticsBean extends BaseBean {
    private static final long serialVersionUID = 4966767203254997572L;
    public int goalCount;
    public int teamCount;
    public int memberCount;
}
