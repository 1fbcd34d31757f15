/*
 * Plain data holder for the learning summary that CommonCenterViewModel maps from the response's
 * data entry.
 */
package com.huawei.android.klt.compre.center.model;

import com.huawei.android.klt.core.data.BaseBean;

public class LearningDataBean extends BaseBean {
    // 学习总时长
    public float learningResourceTotalDuration;

    public float learningResourceDurationRate;

    public String day7Qty;
}
