/*
 * Holds learning statistics: a quantity kept as a string, plus a total resource duration and a
 * duration rate stored as floats.
 */
package com.huawei.android.klt.center.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class LearningDataBean extends BaseBean {

    public String day7Qty;
    public float learningResourceTotalDuration;
    public float learningResourceDurationRate;
}
