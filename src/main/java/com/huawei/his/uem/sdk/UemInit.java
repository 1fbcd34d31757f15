/*
 * Initializes the SDK and fetches its remote control configuration. initInfo runs on
 * TrackerCore.syncExec. It installs the uncaught-exception handler and initializes UemOkHttps,
 * then either requests the config through configEvn or, when the local Config is disabled, stores
 * the local control flag as off. A successful response goes to parseConfig, which uses initCtrlCfg
 * to extract and persist a CtrlCfg. When that CtrlCfg is enabled, parseConfig starts the battery
 * receiver, the signal level and the upload task. pullConfig repeats the request with a Config
 * rebuilt from stored app settings.
 */
package com.huawei.his.uem.sdk;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.huawei.his.uem.sdk.callback.UCallBack;
import com.huawei.his.uem.sdk.config.Config;
import com.huawei.his.uem.sdk.model.CtrlCfg;
import com.huawei.his.uem.sdk.utils.JsonUtils;
import com.huawei.his.uem.sdk.utils.NetUtils;

public class UemInit {
    /**
     * One shared receiver instance, whose battery state UemReceiver exposes through its static
     * isLowPower.
     */
    private static final UemReceiver sUemReceiver = new UemReceiver();

    private static void configEvn(final Application application, final Config config) {
        UemLog.debug("https 拉取应用的配置环境数据");
        OkHttpUtils.pullCongig(application, config, new UCallBack() {
            public void onSuccess(Object object) {
                UemInit.parseConfig(object, application, config);
            }

            // Request failures are ignored here, so the stored control flags stay as they were.
            public void onError() {
            }
        });
    }

    /**
     * 初始化控制性指令配置
     */
    private static CtrlCfg initCtrlCfg(Object object, Config config) {
        // This default CtrlCfg is returned when the input is not a String, is empty, lacks
        // "collectorUrl" or fails to parse.
        CtrlCfg cfg = new CtrlCfg();

        if (object instanceof String) {
            String content = (String) object;
            UemLog.debug("https 配置信息：" + content);

            if (!TextUtils.isEmpty(content) && content.contains("collectorUrl")) {
                try {
                    // JSON payload sits between "getCookies(" and the last '}' before the trailing wrapper
                    int start = content.indexOf("getCookies(") + 11;
                    // Example: for getCookies({"collectorUrl":"u"}); start is 0+11=11, the '{'.
                    // Dropping the trailing ");" leaves the last '}' as the end, so mString is
                    // {"collectorUrl":"u"}.
                    int end = content.substring(0, content.length() - 2).lastIndexOf("}") + 1;
                    String mString = content.substring(start, end);
                    UemLog.debug("https 解析配置信息：" + mString);
                    CtrlCfg parsed = JsonUtils.getInstance().fromJson(mString, CtrlCfg.class);
                    cfg = parsed;
                    // The config is persisted only after parsing succeeds.
                    SprefUtils.putCtrlCfg(parsed, config);
                    UemLog.debug("https 配置解析完成: " + cfg.toString());
                } catch (Exception e) {
                    UemLog.debug("https 配置解析异常：" + e.getMessage());
                    UemLog.error(e);
                }
            }
        }
        return cfg;
    }

    public static void initInfo(final Application application, final Config config) {
        TrackerCore.syncExec(new Runnable() {
            public void run() {
                //这个是未捕获异常
                ExceptionHandler.getInstance().init(application);
                //这个是所有请求设置
                UemOkHttps.getInstance().init(application);
                //这个是应用的环境配置采集拉取
                if (config.isEnable()) {
                    UemInit.configEvn(application, config);
                } else {
                    UemLog.debug("https 配置开关,关闭采集");
                    SprefUtils.putLocCtrl(false);
                }

            }
        });
    }

    private static void parseConfig(Object object, Context context, Config config) {
        CtrlCfg cfg = initCtrlCfg(object, config);

        UemLog.debug("https 解析到的配置：" + (cfg != null && cfg.isEnable()));


        //是否运行采集
        if (cfg != null && cfg.isEnable()) {//如果 isEnable为true，则执行
            UemLog.debug("device 电量广播，网络，自动上报开启");
            // 电量广播
            registeSysReceivers(context);
            // 信号
            NetUtils.initMobileSignalLevel(UemOkHttps.getInstance().getContext());
            // These calls read the context from UemOkHttps, which is set only after its init, so
            // initInfo must have run first.
            CtrlUploadTask.init(UemOkHttps.getInstance().getContext());
        } else {
            UemLog.debug("https 配置异常,关闭采集");
            SprefUtils.putLocCtrl(false);
        }

    }

    /**
     * Unlike initInfo, this method does not check isEnable before requesting the config.
     */
    public static void pullConfig(Application application) {
        Config config = new Config();
        config.setMAG(SprefUtils.getAppCfg().isMAG());
        config.setEnv(SprefUtils.getAppCfg().getEnv());
        config.setAppkey(SprefUtils.getAppCfg().getAppkey());
        config.setEdition(SprefUtils.getAppCfg().getEdition());
        config.setEnterpriseId(SprefUtils.getAppCfg().getEnterpriseId());
        configEvn(application, config);
    }

    public static void registeSysReceivers(Context context) {
        // A null context only logs, and no battery updates are received.
        if (context == null) {
            UemLog.debug("registeSysReceivers context is null");
        } else {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.BATTERY_CHANGED");
            context.registerReceiver(sUemReceiver, filter);
        }

    }
}
