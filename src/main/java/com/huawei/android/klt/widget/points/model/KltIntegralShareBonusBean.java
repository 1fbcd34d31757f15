package com.huawei.android.klt.widget.points.model;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 单资源任务奖励信息(数据结构类)
 */
public class KltIntegralShareBonusBean extends BaseBean {

    /**
     * 奖励类型
     */
    public String type;

    /**
     * 任务子类型
     */
    public String subType;

    /**
     * 任务完成状态
     */
    public int status;

    /**
     * 奖励积分
     */
    public int bonusPoint;
}
