/*
 * Plain holder of four public strings with no getters or logic, each null until assigned.
 */
package com.huawei.android.klt.live.data.klt.watchliveadress;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * One pull stream address for the mobile client, with its protocol, resolution and region.
 */
public class Mobile extends BaseBean {
    public String protocol;
    public String resolution;
    public String region;
    public String address;
}
