package com.huawei.his.uem.sdk.constants;

/**
 * uem常量类
 */
public interface UemConstants {

    /**
     * heds 标识
     */
    String HEDS = "heds";

    /**
     * his 标识
     */
    String HIS = "his";

    /**
     * 细颗粒度
     */
    String GRANULAR = "granular";

    /**
     * 秒
     */
    int SECONDS = 1000;

    /**
     * KB
     */
    int KB = 1024;

    /**
     * 资源监控默认采集间隔(单位：毫秒)
     */
    int RES_COLLECT_INTERVAL = 30 * SECONDS;

    /**
     * 正式环境
     */
    String ENV_PRO = "pro";

    /**
     * 测试环境
     */
    String ENV_BETA = "beta";
}
