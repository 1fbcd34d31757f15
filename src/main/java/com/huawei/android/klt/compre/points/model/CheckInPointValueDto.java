/*
 * Holds one int per day slot, DAY_1 through DAY_7. It has no logic, and each value is 0 until it
 * is set.
 */
package com.huawei.android.klt.compre.points.model;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 七日签到积分
 */
public class CheckInPointValueDto extends BaseBean {

    private static final long serialVersionUID = -6738631853115631902L;

    public int DAY_1;

    public int DAY_2;

    public int DAY_3;

    public int DAY_4;

    public int DAY_5;

    public int DAY_6;

    public int DAY_7;
}
