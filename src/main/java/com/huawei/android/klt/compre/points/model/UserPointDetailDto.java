/*
 * Holds the user's point totals; getUserValidPoints formats validPoints for display through
 * NumberFormatUtil.formatTenThousand, and isTurnOn reports true whatever the fields hold.
 */
package com.huawei.android.klt.compre.points.model;

import com.huawei.android.klt.core.data.BaseBean;

import app.utils.NumberFormatUtil;

public class UserPointDetailDto extends BaseBean {

    private static final long serialVersionUID = -2798991640143559635L;

    public int todayEarnedPoints;

    public int validPoints;

    public int petRaisePoint;

    public String getUserValidPoints() {
        return NumberFormatUtil.formatTenThousand(validPoints);
    }

    public boolean isTurnOn() {
        return true;
    }

}
