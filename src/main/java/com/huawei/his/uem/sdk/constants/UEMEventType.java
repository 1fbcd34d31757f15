package com.huawei.his.uem.sdk.constants;

/**
 * 事件上报日志类型
 *
 */
public interface UEMEventType {

    /**
     * 自定义打点事件
     */
    String OPERATION = "opt";

    /**
     * 异常日志上报
     */
    String EXCEPTION = "exception";

    /**
     * 分段日志上报
     */
    String SS = "ss";

    /**
     * 事件追踪事件
     */
    String SE = "se";

    /**
     * performance
     */
    String PERFORMANCE = "perf";

    /**
     * 页面初始化事件
     */
    String PP = "pp";

    /**
     * 页面切换事件
     */
    String PST = "pst";

    /**
     * SSE 事件
     */
    String SSE = "sse";

    /**
     * APM 事件
     */
    String APM = "apm";

    /**
     * PV 事件
     */
    String PV = "pv";
}
