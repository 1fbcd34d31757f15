/*
 * Result bean for a school switch, reporting success in its result flag.
 */
package com.huawei.android.klt.data.bean.member;

import com.huawei.android.klt.core.data.BaseResultBean;

public class SwitchSchoolData extends BaseResultBean {

    private static final long serialVersionUID = -3241817033755256227L;

    /**
     * 是否成功
     */
    public boolean result;
}
