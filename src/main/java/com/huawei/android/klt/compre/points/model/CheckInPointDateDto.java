/*
 * Holds one string per day slot, DAY_1 through DAY_8. It has no logic of its own, and every field
 * starts out null.
 */
package com.huawei.android.klt.compre.points.model;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 签到积分获取日期
 */
public class CheckInPointDateDto extends BaseBean {

    private static final long serialVersionUID = 4437472376942601220L;

    public String DAY_1;

    public String DAY_2;

    public String DAY_3;

    public String DAY_4;

    public String DAY_5;

    public String DAY_6;

    public String DAY_7;

    public String DAY_8;
}
