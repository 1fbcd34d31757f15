package com.huawei.android.klt.live.data.klt.livedetail;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 线上串连接信息
 */
public class MuduConnectInfo extends BaseBean {
    //线上串域名
    public String domain;
    //线上串token
    public String token;
}
