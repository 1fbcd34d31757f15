/*
 * Seven integer point values, DAY_1 to DAY_7, filled from the checkInPointValue object of a
 * sign-in response.
 */
package com.huawei.android.klt.widget.points.model;

import com.huawei.android.klt.core.data.BaseBean;

public class CheckInPointValueDto extends BaseBean {
    public int DAY_1;
    public int DAY_2;
    public int DAY_3;
    public int DAY_4;
    public int DAY_5;
    public int DAY_6;
    public int DAY_7;
}
