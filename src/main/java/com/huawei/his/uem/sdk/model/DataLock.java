/*
 * Throttle record for log-file reads. Setters return this, for example new
 * DataLock().setLineIndex(n).setLeastTime(t).
 */
package com.huawei.his.uem.sdk.model;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 日志文件读取的节流记录：上次读取的行号与时间
 */
@Data
@Accessors(chain = true)
public class DataLock implements Serializable {

    private static final long serialVersionUID = 1L;

    private int lineIndex;
    private long leastTime;
}
