/*
 * Sign-in result holding points, keepDaysOfPoint and a nested DAY_1 to DAY_7 value table, which is
 * non-null by default.
 */
package com.huawei.android.klt.widget.points.model;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 签到信息的实体类
 */
public class SignInforDto extends BaseBean {
    public int points;
    public int keepDaysOfPoint;
    public CheckInPointValueDto checkInPointValue = new CheckInPointValueDto();
}
