package com.huawei.his.uem.sdk.config;

import com.huawei.his.uem.sdk.callback.IUemCrashCallback;

import java.util.List;

import okhttp3.OkHttpClient;

/**
 * 业务系统全局配置管理类
 *
 */
public class UemConfig {

    /**
     * Every value setter below writes into this one Config; UemConfig is only a chained front over
     * it, and each setter returns this.
     */
    private Config config = new Config();

    /**
     * Holds live objects (crash callback, HTTP client) kept apart from the plain values in Config.
     */
    private InstancesConfig instancesConfig = new InstancesConfig();

    public Config getConfig() {
        return config;
    }

    public InstancesConfig getInstancesConfig() {
        return instancesConfig;
    }

    /**
     * apm 采样时间间隔
     *
     * @param apmInterval apm 采样时间间隔
     * @return 设置APM 采样时间间隔值 {@link UemConfig}
     */
    public UemConfig setApmInterval(int apmInterval) {
        config.setApmInterval(apmInterval);
        return this;
    }

    /**
     * apm 日志批量发送最大长度
     *
     * @param apmMaxLength apm 日志批量发送最大长度
     * @return 设置APM日志批量发送最大长度 {@link UemConfig}
     */
    public UemConfig setApmMaxLength(int apmMaxLength) {
        config.setApmMaxLength(apmMaxLength);
        return this;
    }

    /**
     * app 标识
     *
     * @param appkey app 标识
     * @return 设置APP标识 {@link UemConfig}
     */
    public UemConfig setAppkey(String appkey) {
        config.setAppkey(appkey);
        return this;
    }

    /**
     * sdk 配置文件访问地址
     *
     * @param configUrl sdk 配置文件访问地址
     * @return 设置SDK配置文件访问地址 {@link UemConfig}
     */
    public UemConfig setConfigUrl(String configUrl) {
        config.setConfigUrl(configUrl);
        return this;
    }

    /**
     * app 系统 cookie
     *
     * @param cookie app 系统 cookie
     * @return 设置 APP 系统 Cookie {@link UemConfig}
     */
    public UemConfig setCookie(String cookie) {
        config.setCookie(cookie);
        return this;
    }

    /**
     * 设置 crash 日志扩展
     *
     * @param crashExpandedKey crash 日志扩展
     * @return 返回 扩展字段集合{@link UemConfig}
     */
    public UemConfig setCrashExpandedKeyList(List<String> crashExpandedKey) {
        // Appends to the current crash parameter's key list instead of replacing it, so repeated
        // calls accumulate keys.
        config.getCrashInitParameter().addAllExpandedKeyList(crashExpandedKey);
        return this;
    }

    /**
     * UEM 初始化 Crash 配置对象
     *
     * @param crashInitParameter UEM 初始化 Crash 配置对象
     * @return 设置 Crash 配置对象 {@link UemConfig}
     */
    public UemConfig setCrashInitParameter(CrashInitParameter crashInitParameter) {
        // Replaces the whole crash parameter object, so keys and the crash flag set earlier
        // through setCrashExpandedKeyList, setEnableCrashHandler or setUemCrashCallback are lost
        // when this is called after them.
        config.setCrashInitParameter(crashInitParameter);
        return this;
    }

    /**
     * app 版本
     *
     * @param edition app 版本
     * @return 设置APP版本 {@link UemConfig}
     */
    public UemConfig setEdition(String edition) {
        config.setEdition(edition);
        return this;
    }

    /**
     * 是否启用 sdk
     *
     * @param enable 是否启用 sdk
     * @return 是否开启 SDK 开关 {@link UemConfig}
     */
    public UemConfig setEnable(boolean enable) {
        config.setEnable(enable);
        return this;
    }

    /**
     * 开启 api 错误采集
     *
     * @param enableApiHandler 开启 api 错误采集
     * @return bool 是否开启 API 失败事件采集 {@link UemConfig}
     */
    public UemConfig setEnableApiHandler(boolean enableApiHandler) {
        config.setEnableApiHandler(enableApiHandler);
        return this;
    }

    /**
     * 是否开启 apm 链路追踪
     *
     * @param enableApmTrace 是否开启 apm 链路追踪
     * @return 是否开启 APM 链路追踪 {@link UemConfig}
     */
    public UemConfig setEnableApmTrace(boolean enableApmTrace) {
        config.setEnableApmTrace(enableApmTrace);
        return this;
    }

    /**
     * 设置 crash 采集
     *
     * @param enableCrashHandler 设置 crash 采集
     * @return 设置 是否开启 Crash 采集{@link UemConfig}
     */
    public UemConfig setEnableCrashHandler(boolean enableCrashHandler) {
        // Writes into the crash parameter object present now; a later setCrashInitParameter call
        // discards this flag.
        config.getCrashInitParameter().setEnableCrashHandler(enableCrashHandler);
        return this;
    }

    /**
     * 是否开启获取 app deviceID 开关
     *
     * @param enableDeviceID 是否开启获取 app deviceID 开关
     * @return 是否开启获取AppDeviceID开关  {@link UemConfig}
     */
    public UemConfig setEnableDeviceID(boolean enableDeviceID) {
        config.setEnableDeviceID(enableDeviceID);
        return this;
    }

    /**
     * 是否本地打印 sdk 日志
     *
     * @param enableLog 是否本地打印 sdk 日志
     * @return 是否开启本地日志打印  {@link UemConfig}
     */
    public UemConfig setEnableLog(boolean enableLog) {
        config.setEnableLog(enableLog);
        return this;
    }

    /**
     * 网络不可用时是否记录日志
     *
     * @param enableNoNetWork 网络不可用时是否记录日志
     * @return {@link UemConfig}
     */
    public UemConfig setEnableNoNetWork(boolean enableNoNetWork) {
        config.setEnableNoNetWork(enableNoNetWork);
        return this;
    }

    /**
     * 开启资源采集
     *
     * @param enableResCollect 开启资源采集
     * @return 是否开启资源采集  {@link UemConfig}
     */
    public UemConfig setEnableResCollect(boolean enableResCollect) {
        config.setEnableResCollect(enableResCollect);
        return this;
    }

    /**
     * 开启 his sdk 授权
     *
     * @param enableUemAuthorization 开启 his sdk 授权
     * @return 是否开启 SDK 授权 {@link UemConfig}
     */
    public UemConfig setEnableUemAuthorization(boolean enableUemAuthorization) {
        config.setEnableUemAuthorization(enableUemAuthorization);
        return this;
    }

    /**
     * 开启获取Wifi当前设备信息的方法
     *
     * @param enable 开启获取Wifi当前设备信息的方法
     * @return 是否开启设置WifiManager  {@link UemConfig}
     */
    public UemConfig setEnableWifiManager(boolean enable) {
        config.setEnableWifiManager(enable);
        return this;
    }

    /**
     * 企业 id 标识
     *
     * @param enterpriseId 企业 id 标识
     * @return 企业ID   {@link UemConfig}
     */
    public UemConfig setEnterpriseId(String enterpriseId) {
        config.setEnterpriseId(enterpriseId);
        return this;
    }

    /**
     * app 环境
     *
     * @param env app 环境
     * @return 设置APP当前环境    {@link UemConfig}
     */
    public UemConfig setEnv(String env) {
        config.setEnv(env);
        return this;
    }

    /**
     * 设置使用定时上传方式 上传所有缓存日志间隔
     * timer 方式
     *
     * @param interval 上传所有缓存日志间隔
     * @return {@link UemConfig}
     */
    public UemConfig setInterval(int interval) {
        config.setInterval(interval);
        return this;
    }

    /**
     * 设置使用定时上传方式 取样保存日志条数
     * timer 方式
     *
     * @param length 取样保存日志条数
     * @return {@link UemConfig}
     */
    public UemConfig setLength(int length) {
        config.setLength(length);
        return this;
    }

    /**
     * 日志文件存储等级
     *
     * @param logFileLevel 日志文件存储等级
     * @return 日志文件存储等级  {@link UemConfig}
     */
    public UemConfig setLogFileLevel(int logFileLevel) {
        config.setLogFileLevel(logFileLevel);
        return this;
    }

    /**
     * sdk 日志文件存储路径
     *
     * @param logFilePath sdk 日志文件存储路径
     * @return 设置SDK 日志存储路径  {@link UemConfig}
     */
    public UemConfig setLogFilePath(String logFilePath) {
        config.setLogFilePath(logFilePath);
        return this;
    }

    /**
     * MAG 开关
     *
     * @param mag 是否启用 MAG
     * @return {@link UemConfig}
     */
    public UemConfig setMAG(boolean mag) {
        config.setMAG(mag);
        return this;
    }

    /**
     * 自定义设置OKHttpClient
     *
     * @param okHttpClient 自定义设置OKHttpClient
     * @return {@link UemConfig}
     */
    public UemConfig setOkHttpClient(OkHttpClient okHttpClient) {
        // Only stores the client; whether it is used is the separate setUseUserHttpClient flag in
        // Config.
        instancesConfig.setOkHttpClient(okHttpClient);
        return this;
    }

    /**
     * 是否仅在wifi下发送数据
     *
     * @param onlyWiFi 是否仅在wifi下发送数据
     * @return {@link UemConfig}
     */
    public UemConfig setOnlyWiFi(boolean onlyWiFi) {
        config.setOnlyWiFi(onlyWiFi);
        return this;
    }

    /**
     * 设置系统参数类
     *
     * @param systemConfig 系统参数类
     * @return 系统参数类 {@link UemConfig}
     */
    public UemConfig setSystemConfig(SystemConfig systemConfig) {
        // Replaces the whole SystemConfig object rather than merging its fields.
        config.setSystemConfig(systemConfig);
        return this;
    }

    /**
     * 是否使用自定义的OKHttpClient
     *
     * @param useUserHttpClient 是否使用自定义的OKHttpClient
     * @return 使用用户构造的http客户端 {@link UemConfig}
     */
    public UemConfig setUseUserHttpClient(boolean useUserHttpClient) {
        config.setUseUserHttpClient(useUserHttpClient);
        return this;
    }

    /**
     * 用户企业id
     *
     * @param userEnterpriseId 用户企业id
     * @return 用户企业ID  {@link UemConfig}
     */
    public UemConfig setUserEnterpriseId(String userEnterpriseId) {
        config.setUserEnterpriseId(userEnterpriseId);
        return this;
    }

    /**
     * 用户ID
     *
     * @param userId 用户ID
     * @return 用户ID  {@link UemConfig}
     */
    public UemConfig setUserId(String userId) {
        config.setUserId(userId);
        return this;
    }

    /**
     * 设置 崩溃日志回调
     *
     * @param uemCrashCallback 崩溃日志回调
     * @return 设置崩溃日志回调   {@link UemConfig}
     */
    public UemConfig setUemCrashCallback(IUemCrashCallback uemCrashCallback) {
        // uemCrashCallback must be non-null, because getExpandedKeyList is called on it directly.
        instancesConfig.setUemCrashCallback(uemCrashCallback);
        List<String> expandedKeyList = uemCrashCallback.getExpandedKeyList();
        // A null or empty key list adds nothing; otherwise its keys are added to those already
        // set, not swapped in.
        if (expandedKeyList != null && !expandedKeyList.isEmpty()) {
            config.getCrashInitParameter().getExpandedKeyList().addAll(expandedKeyList);
        }

        return this;
    }
}
