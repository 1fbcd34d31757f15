/*
 * Response whose data is a list of EquityDetailsBean.EquityInfoDTO rows, reusing that nested type
 * instead of defining its own.
 */
package com.huawei.android.klt.data.bean.school;

import com.huawei.android.klt.core.data.BaseResultBean;

import java.util.List;

public class EquityExpansionBean extends BaseResultBean {

    private static final long serialVersionUID = 7794173718556135824L;
    public List<EquityDetailsBean.EquityInfoDTO> data;
}
