/*
 * Holds process-wide settings for the monitoring SDK: the application context, an SSO cookie
 * string, properties loaded from a bundled asset, and one shared SystemData snapshot of app and
 * device details. initOther first loads the asset properties and passes them to ServerCfg, then
 * fills SystemData from the given Config, falling back to values read from the app itself.
 * getSystemData fills the snapshot lazily from the stored app config if it was never initialised.
 * getContext returns null until initContext has been called.
 */
package com.huawei.his.uem.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.his.uem.sdk.config.Config;
import com.huawei.his.uem.sdk.config.SystemConfig;
import com.huawei.his.uem.sdk.model.SystemData;
import com.huawei.his.uem.sdk.utils.AppUtils;
import com.huawei.his.uem.sdk.utils.DeviceUtils;
import com.huawei.his.uem.sdk.utils.NetUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 系统参数，
 */
public class AppConfigure {

    /**
     * Public and mutable; set by initContext and read by trackers that need a context without
     * being passed one.
     */
    public static Context applicationContext;

    /**
     * Starts as an empty string, so getSSOCookie returns "" rather than null until setSSOCookie is
     * called.
     */
    private static String cookies = "";
    /**
     * 系统配置文件.
     */
    public static final Properties configProperty = new Properties();
    /**
     * 系统参数，.
     */
    private static final SystemData system = new SystemData();

    public static SystemData getSystemData(Context context) {
        // initSystemData sets the init flag, so later calls return the same object without reading
        // the config again.
        if (!system.isInit()) {
            initSystemData(context, SprefUtils.getAppCfg());
        }
        return system;
    }

    public static String getSSOCookie() {
        return cookies;
    }

    /**
     * 初始化系统配置.
     *
     * @param context 全局Context
     */
    public static void initOther(Context context, Config appConfig) {
        initUrl(context);
        initSystemData(context, appConfig);
    }

    private static void initSystemData(Context context, Config appConfig) {
        SystemData systemData = system;
        systemData.setInit(true);
        SystemConfig systemConfig = appConfig.getSystemConfig();
        systemData.setAppName(systemConfig.getAppName());
        // Name, version and package each prefer the configured value and fall back to the one read
        // from the app when the configured value is null or empty.
        if (TextUtils.isEmpty(systemConfig.getAppName())) {
            systemData.setAppName(AppUtils.getAppName(context));
        }
        systemData.setAppVersion(systemConfig.getAppVersion());
        if (TextUtils.isEmpty(systemConfig.getAppVersion())) {
            systemData.setAppVersion(AppUtils.getAppVersion(context));
        }
        systemData.setPackageName(systemConfig.getPackageName());
        if (TextUtils.isEmpty(systemConfig.getPackageName())) {
            systemData.setPackageName(AppUtils.getPackageName(context));
        }
        systemData.setOsVersion(DeviceUtils.getBuildVersion());
        systemData.setNetworkType(
            NetUtils.getNetworkType(NetUtils.getNetworkStatus(context)));
        // Signal level and device identifier are only gathered when the config enables them;
        // otherwise those fields are left untouched.
        if (appConfig.isEnableWifiManager()) {
            systemData
                .setNetSignalLevel(String.valueOf(NetUtils.getNetSignalLevel(context)));
        }
        systemData.setTz(DeviceUtils.getCurrentTimeZone());
        systemData.setLang(DeviceUtils.getSysLangeuage());
        systemData.setPhoneBrand(DeviceUtils.getPhoneBrand());
        systemData.setPhoneModel(DeviceUtils.getPhoneModel());
        systemData.setRatio(DeviceUtils.getRatio(context));
        if (appConfig.isEnableDeviceID()) {
            systemData.setDeviceIdentifier(DeviceUtils.getDeviceIdentifier(context));
        }
        systemData.setDevManufacturer(DeviceUtils.getDevManufacturer());
        systemData.setPhysicsScreenSize(DeviceUtils.getPhysicsScreenSize(context));
    }

    /**
     * 初始化配置.
     *
     * @param context 全局Context
     */
    private static void initUrl(Context context) {
        InputStream inputStream = null;
        try {
            inputStream = context.getResources().getAssets()
                .open("uem-config.properties");
            configProperty.load(inputStream);
            ServerCfg.initUrl(configProperty);
        } catch (Exception | Error e) {
            D.e("uem inti config error:" + e.getMessage());
        } finally {
            // The stream is still null if opening the asset failed, hence the check before closing
            // it.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ex) {
                    D.e("uem inti config error:" + ex.getMessage());
                }
            }
        }
    }

    public static void initContext(Context context) {
        applicationContext = context;
    }

    public static Context getContext() {
        return applicationContext;
    }

    public static void setSSOCookie(String newCookie) {
        cookies = newCookie;
    }
}
