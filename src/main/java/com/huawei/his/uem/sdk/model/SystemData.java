/*
 * Serializable holder for device and app environment values such as app name, version, package, OS
 * version, network, time zone, language and phone details. Lombok @Data generates its getters,
 * setters, equals, hashCode and toString. PageDataBuildUtils reads these values back out.
 */
package com.huawei.his.uem.sdk.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class SystemData implements Serializable {

    private static final long serialVersionUID = 8872991803235047856L;

    private boolean init = false;

    /* 应用名称 */
    private String appName;

    /* 应用版本 */
    private String appVersion;

    /*包名 */
    private String packageName;

    /* 操作系统版本*/
    private String osVersion;

    /*网络*/
    private String networkType;

    /*网络信号*/
    private String netSignalLevel;

    /* 时区  */
    private String tz;

    /* 语言  */
    private String lang;

    /* 手机品牌 */
    private String phoneBrand;

    /* 手机型号 */
    private String phoneModel;

    /* 屏幕分辨率比例 */
    private String ratio;

    private String deviceIdentifier;

    private String devManufacturer;

    private String physicsScreenSize;

    /**
     * The Lombok-generated equals calls this method, and it accepts any SystemData instance,
     * including subclasses.
     */
    public boolean canEqual(Object o) {
        return o instanceof SystemData;
    }
}
