/*
 * Serializable config with one Android per-host request limit, an int that stays 0 unless set.
 */
package com.huawei.android.klt.core.utility.configproperty.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class SchoolConfigForDeveloperBean extends BaseBean {
    private static final long serialVersionUID = 8049622833944432749L;
    public int maxRequestsPerHostForAndroid;
}
