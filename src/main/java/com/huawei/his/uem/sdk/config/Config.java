/*
 * Serializable settings for the collector, with getters and setters generated by Lombok's @Data.
 * Upload and APM intervals are held in seconds. getIntervalMs and getApmIntervalMs convert them to
 * milliseconds, and the upload scheduler reads these when it posts its tasks.
 */
package com.huawei.his.uem.sdk.config;

import com.huawei.his.uem.sdk.constants.UemConstants;

import java.io.Serializable;

import lombok.Data;

/**
 * 采集器全局配置：由 UemConfig 填写，保存在 SprefUtils 的 app_cfg 中
 */
@Data
public class Config implements Serializable {

    private static final long serialVersionUID = -2367158914390531226L;

    /* app 标识 */
    private String appkey;

    /* 环境 beta/pro，默认 beta */
    private String env = UemConstants.ENV_BETA;

    /* 版本 his/heds/granular */
    private String edition = UemConstants.HIS;

    /* granular 版本的配置文件访问地址 */
    private String configUrl;

    private boolean MAG;

    /**
     * Collection is on unless the configuration turns it off.
     */
    private boolean enable = true;

    private boolean debug;

    private boolean onlyWiFi;

    private String cookie;

    private String userAuth;

    private String userId;

    private String enterpriseId;

    private String userEnterpriseId;

    /* 定时上报缓存日志的间隔（秒） */
    private int interval = 30;

    /* 单次读取上报的日志大小（字节） */
    private int length = 10 * UemConstants.KB;

    /* apm 采样间隔（秒） */
    private int apmInterval = 60;

    /* apm 批量发送最大条数 */
    private int apmMaxLength = 50;

    private boolean enableApiHandler;

    private boolean enableApmTrace;

    private boolean enableDeviceID;

    private boolean enableLog;

    private boolean enableNoNetWork;

    private boolean enableResCollect;

    private boolean enableUemAuthorization;

    private boolean enableWifiManager;

    private boolean useUserHttpClient;

    /* 是否上报 app 自身（非 sdk）的异常 */
    private boolean crashMsg;

    /**
     * The default of 0 is below every level D defines (1 to 4). If it reaches D.setSwitch
     * unchanged, every level is written to file.
     */
    private int logFileLevel;

    private int logFileSaveDays = 10;

    private String logFilePath;

    private SystemConfig systemConfig = new SystemConfig();

    private CrashInitParameter crashInitParameter = new CrashInitParameter();

    public long getIntervalMs() {
        // Cast to long before multiplying, so large intervals do not overflow int. For example, 30
        // gives 30 * UemConstants.SECONDS.
        return (long) interval * UemConstants.SECONDS;
    }

    public long getApmIntervalMs() {
        return (long) apmInterval * UemConstants.SECONDS;
    }
}
