/*
 * Locally stored collector switch, with its version and save time in milliseconds; accessors come
 * from @Data.
 */
package com.huawei.his.uem.sdk.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 采集器本地开关：开关、版本与保存时间（毫秒）
 */
@Data
public class UemCtrlModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean enable;
    private int version;
    private long saveTime;
}
