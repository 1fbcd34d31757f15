/*
 * Carries one bonus rule; subType decides which dialog row applyBonusTip fills with this rule's
 * status and bonusPoint.
 */
package com.huawei.android.klt.compre.points.model;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 积分奖励规则和状态
 *
 */
public class BonusInfoDto extends BaseBean {

    private static final long serialVersionUID = -2691019437177852558L;

    public String type = "";

    public String subType = "";

    public int status;

    public int bonusPoint;  // 奖励积分
}
