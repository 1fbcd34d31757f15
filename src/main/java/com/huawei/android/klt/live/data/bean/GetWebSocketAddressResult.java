/*
 * Connection endpoints: whiteboard domain, WebSocket URL, NATS addresses and a domain.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * wss地址
 *
 */
public class GetWebSocketAddressResult extends BaseBean {
    public String board_rw_domain;
    public String ws_url;
    public String natsaddr;
    public String domain;
    public String nats_server_addr;
}
