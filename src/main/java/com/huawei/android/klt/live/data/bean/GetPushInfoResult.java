/*
 * Push stream details: the stream key, the stream URL and the live id.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 获取推流信息
 *
 */
public class GetPushInfoResult extends BaseBean {
    /**
     * stream_key推流密钥
     * stream_url推流地址
     * id 直播Id
     */
    public String stream_key;
    public String stream_url;
    public String id;
}
