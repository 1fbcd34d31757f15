/*
 * Serializable pair of WebSocket URLs for live chat and live stream; the field initializers give
 * defaults that stay in use unless other values are assigned.
 */
package com.huawei.android.klt.core.utility.configproperty.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class WebSocketConfigBean extends BaseBean {
    private static final long serialVersionUID = 3900400656669435285L;
    public String liveChat = "wss://wss.live-service.example/liveChat/livestreamchat/websocket";
    public String liveStream = "wss://wss.live-service.example/liveStream/hotspot/websocket";
}
