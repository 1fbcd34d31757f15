/*
 * Holds map, step and member completion ratios; a map counts as finished only when all three are
 * at least 1.
 */
package com.huawei.android.klt.data.bean.mivovex;

import com.huawei.android.klt.core.data.BaseBean;

public class MapPercentBean extends BaseBean {

    public float mapPercent;

    public float stepPercent;

    public float memberPercent;

    public boolean isFinished() {
        return mapPercent >= 1 && stepPercent >= 1 && memberPercent >= 1;
    }
}
