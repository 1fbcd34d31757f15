/*
 * Holds the data for one position: its ability model, its description and the position ID, kept as
 * public fields with no logic of its own.
 */
package com.huawei.android.klt.center.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 岗位数据
 */
public class PostlearningBean extends BaseBean {
    private static final long serialVersionUID = 1234377938233987345L;
    public AbilityModelBean abilityModel;
    public String positionId;
    public PositionDescriptionBean positionDescription;
}
