/*
 * Describes one row of the bonus-rule dialog. The create methods set image, title and subType, and
 * applyBonusTip fills tips, status and bonusPoint.
 */
package com.huawei.android.klt.compre.points.model;

import com.huawei.android.klt.core.data.BaseBean;

public class IntearalDialogListBean extends BaseBean {
    private static final long serialVersionUID = 1069684914168239042L;

    public int image;

    public String title;

    public String tips;

    public int status;

    public int bonusPoint;

    public String subType;
}
