/*
 * Holds one share-bonus entry that Gson fills from the bonus list reply: points, status, type and
 * subtype.
 */
package com.huawei.android.klt.widget.integral.model;

import com.huawei.android.klt.core.data.BaseBean;

public class KltIntegralShareBonusBean extends BaseBean {
    private static final long serialVersionUID = 5629469749359134707L;
    public int bonusPoint;
    public int status;
    public String subType;
    public String type;
}
