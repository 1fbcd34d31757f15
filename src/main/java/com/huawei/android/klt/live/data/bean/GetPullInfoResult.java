/*
 * Pull stream info with one mobile address giving protocol, resolution, region and address.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 直播的拉流地址信息
 *
 */
public class GetPullInfoResult extends BaseBean {

    public static class MobileAddress extends BaseBean {
        public String protocol;
        public String resolution;
        public String region;
        public String address;
    }

    public MobileAddress mobile;
}
