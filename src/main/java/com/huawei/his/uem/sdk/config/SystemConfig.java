/*
 * Serializable holder for the app name, app version and package name; Lombok @Data generates its
 * accessors, equals, hashCode and toString.
 */
package com.huawei.his.uem.sdk.config;

import java.io.Serializable;

import lombok.Data;

/**
 * 系统参数类
 */
@Data
public class SystemConfig implements Serializable {

    private static final long serialVersionUID = 8872991803235047856L;

    /**
     * app 名称
     */
    private String appName;

    /**
     * app 版本号
     */
    private String appVersion;

    /**
     * 应用包名
     */
    private String packageName;
}
