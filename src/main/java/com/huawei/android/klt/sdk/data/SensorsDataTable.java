/*
 * Defines three constants, each holding a fixed snake-case string label that getName returns.
 */
package com.huawei.android.klt.sdk.data;

public enum SensorsDataTable {

    /**
     * 启动app
     */
    APP_STARTED("app_started"),

    APP_END_STATE("app_end_state"),

    /**
     * app挂在后台的时长
     */
    APP_PAUSED_TIME("app_paused_time");

    public String label;

    SensorsDataTable(String label) {
        this.label = label;
    }

    public String getName() {
        return label;
    }
}
