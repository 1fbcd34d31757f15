/*
 * Public entry point of the collector, and init must run first. It stores the context and config
 * and sets up preferences, logging, the crash callback and collector info. Only then does it set
 * the volatile sInit flag that every other entry checks. The lifecycle hooks map onCreate,
 * onResume and onPause to the page status ordinals passed to TrackerCore. setUserId rewrites the
 * stored config. Calls made before init are dropped silently, and trackPageView then returns an
 * empty id.
 */
package com.huawei.his.uem.sdk;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.huawei.his.uem.sdk.config.Config;
import com.huawei.his.uem.sdk.config.PageStatus;
import com.huawei.his.uem.sdk.config.UemConfig;
import com.huawei.his.uem.sdk.crash.UemCrashCallback;
import com.huawei.his.uem.sdk.model.UemEventExtra;
import com.huawei.his.uem.sdk.model.UemExtra;

/**
 * @说明: 采集器对外入口。init 之前的调用都不采集
 **/
public class UemTracker {
    /** 采集器版本，随每条数据上报（tv） **/
    private static final String COLLECTOR_VERSION = "1.0.0";

    /**
     * Set last in init. Because the field is volatile, a thread that reads true also sees
     * everything init stored before it.
     */
    private static volatile boolean sInit = false;

    /**
     * 初始化采集器：保存配置，拉取服务端控制配置（地址由 config 的 configUrl 等给出），开关打开后开始定时上报
     */
    public static synchronized void init(Application application, UemConfig uemConfig) {
        Config config = uemConfig.getConfig();
        AppConfigure.initContext(application);
        SprefUtils.init(application);
        SprefUtils.putAppCfg(config);
        LogTool.init(config);
        AppConfigure.initOther(application, config);
        UemCrashCallback.initUemCallBack(uemConfig.getInstancesConfig().getUemCrashCallback());
        UemInit.initInfo(application, config);
        sInit = true;
    }

    public static String getCollectorVersion() {
        return COLLECTOR_VERSION;
    }

    public static void onCreate(Activity activity) {
        if (sInit) {
            TrackerCore.trackPageEvent(activity, PageStatus.ON_CREATE.ordinal());
        }
    }

    public static void onResume(Activity activity) {
        if (sInit) {
            // Resume counts as the visible status; ActivityTracker then waits for the next layout
            // to record the actual visible time.
            TrackerCore.trackPageEvent(activity, PageStatus.ON_VISIBLE.ordinal());
        }
    }

    public static void onPause(Activity activity) {
        if (sInit) {
            TrackerCore.trackPageEvent(activity, PageStatus.ON_PAUSE.ordinal());
        }
    }

    public static String trackPageView(Activity activity, String pageCode) {
        return trackPageView(activity, pageCode, null);
    }

    /**
     * 页面浏览（pv），返回本次浏览的页面 id
     */
    public static String trackPageView(Activity activity, String pageCode, UemExtra extra) {
        if (!sInit) {
            // Returns an empty string, not null, as the id when the collector is not initialised.
            return "";
        }
        return TrackerCore.trackPageView(activity, pageCode, extra);
    }

    /**
     * 自定义事件（se），挂在当前页面上；view 可为空
     */
    public static void trackStructEvent(View view, UemEventExtra extra) {
        if (sInit) {
            TrackerCore.trackEvent(view, extra);
        }
    }

    /**
     * 设置登录用户，之后的数据以其上报；为空时沿用已保存的用户（见 SprefUtils.putAppCfg）
     */
    public static void setUserId(String userId) {
        if (!sInit) {
            return;
        }
        // Only the user id changes; the rest of the stored config is written back as it was read.
        Config config = SprefUtils.getAppCfg();
        config.setUserId(userId);
        SprefUtils.putAppCfg(config);
    }
}
