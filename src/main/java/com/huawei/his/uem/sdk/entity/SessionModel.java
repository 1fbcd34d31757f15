/*
 * Session id plus the time of the last event in milliseconds, with accessors from @Data.
 */
package com.huawei.his.uem.sdk.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 会话：会话 id 与最近一次事件的时间（毫秒）
 */
@Data
public class SessionModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String sessionId;
    private long time;
}
