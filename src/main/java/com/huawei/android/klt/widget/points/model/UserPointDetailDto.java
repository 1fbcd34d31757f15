/*
 * Integer counts filled by getUserPointDetail: todayEarnedPoints, validPoints and petRaisePoint,
 * each 0 on a default instance.
 */
package com.huawei.android.klt.widget.points.model;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 用户积分详情的实体类
 */
public class UserPointDetailDto extends BaseBean {
    public int todayEarnedPoints;
    public int validPoints;
    public int petRaisePoint;
}
