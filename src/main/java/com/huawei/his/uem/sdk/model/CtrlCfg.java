/*
 * Server control config: collector URL, enable switch and save time.
 */
package com.huawei.his.uem.sdk.model;

import java.io.Serializable;

import lombok.Data;

/**
 * 服务端下发的采集控制配置：采集地址、开关及保存时间
 */
@Data
public class CtrlCfg implements Serializable {

    private static final long serialVersionUID = 1L;

    private String collectorUrl;
    private boolean enable;
    private long saveTime;
}
