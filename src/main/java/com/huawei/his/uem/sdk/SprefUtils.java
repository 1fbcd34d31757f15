/*
 * Keeps the collector's state in one SecuritySPref store under four keys: the global app config,
 * the control config sent by the server, a local enable override and the current session. The
 * getters read a stored JSON string and turn it back into a model. Except for the session getter,
 * they fall back to a fresh default object when nothing is stored. Every writer goes through
 * putValue, which stores boxed primitives directly and anything else as JSON. The store sits in a
 * static field that init creates once, and init also starts a new session, so init or getSpref
 * must run before any getter or writer uses the field. putAppCfg merges an incoming config with
 * the stored one depending on how their user ids compare.
 */
package com.huawei.his.uem.sdk;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.huawei.his.uem.sdk.config.Config;
import com.huawei.his.uem.sdk.config.SecuritySPref;
import com.huawei.his.uem.sdk.entity.SessionModel;
import com.huawei.his.uem.sdk.entity.UemCtrlModel;
import com.huawei.his.uem.sdk.model.CtrlCfg;
import com.huawei.his.uem.sdk.utils.JsonUtils;

import java.util.Calendar;

/**
 * @说明: 配置文件操作类
 **/
public class SprefUtils {

    /** 采集器全局信息配置文件的key值 **/
    private static final String APP_CFG = "app_cfg";
    /** 采集器下发配置文件的 key值 **/
    private static final String CTRL_CFG = "ctrl_cfg";
    /** 采集器本地配置文件的key值 **/
    private static final String CTRL_LOC = "ctrl_loc";
    /** 采集器会话信息配置文件的key值 **/
    private static final String SESSION_KEY = "session_key";
    /** 默认配置文件对象 **/
    private static SecuritySPref prefSec;

    /** 获取 采集器全局信息配置文件 **/
    public static Config getAppCfg() {
        // Reads prefSec directly, so this throws a NullPointerException if init has not run yet;
        // an empty string means nothing was saved and gives a default Config.
        String pre = prefSec.getString(APP_CFG, "");
        if (TextUtils.isEmpty(pre)) {
            return new Config();
        }
        return JsonUtils.getInstance().fromJson(pre, Config.class);
    }

    /** 获取 采集器 下发控制信息 **/
    public static CtrlCfg getCtrlCfg() {
        // Same pattern as getAppCfg: the JSON stored by putCtrlCfg, or a default CtrlCfg when
        // absent.
        String pre = prefSec.getString(CTRL_CFG, "");
        if (TextUtils.isEmpty(pre)) {
            return new CtrlCfg();
        }
        return JsonUtils.getInstance().fromJson(pre, CtrlCfg.class);
    }

    /** 获取采集器状态控制信息 **/
    public static UemCtrlModel getLocCtrl() {
        // Holds the override written by putLocCtrl, or a default model when nothing was saved.
        String value = prefSec.getString(CTRL_LOC, "");
        if (TextUtils.isEmpty(value)) {
            return new UemCtrlModel();
        }
        return JsonUtils.getInstance().fromJson(value, UemCtrlModel.class);
    }

    /** 获取采集器会话信息 **/
    public static SessionModel getSession() {
        // Unlike the other getters, this one has no empty-string fallback; a session is normally
        // present because init writes one right after it creates the store.
        String sessionStr = prefSec.getString(SESSION_KEY, "");
        SessionModel cache = JsonUtils.getInstance().fromJson(sessionStr, SessionModel.class);
        return cache;
    }

    /** 获取采集器默认的配置文件 **/
    public static SecuritySPref getSpref() {
        // 未初始化时使用应用上下文进行初始化
        if (null == prefSec) {
            // Builds the store lazily from the context held by UemOkHttps, and through init this
            // also starts a new session.
            init(UemOkHttps.getInstance().getContext());
        }
        return prefSec;
    }

    /**
     * 采集器初始化信息记录,一般在采集器初始化赋值的时候启用，其他地方慎用，容易造成配置文件对象内存泄漏
     **/
    public static void init(Application app) {
        // 默认配置文件实例化
        if (null == prefSec) {
            D.d("device 初始化配置文件调用");
            // Only the first call creates the store; later calls, even with another Application,
            // keep the first instance.
            prefSec = new SecuritySPref(app, "uem_secu_pref");
            if (null != prefSec) {
                D.d("device 初始化配置文件调用 成功");
            }
            // A new session id and start time are written each time the store is created,
            // replacing any session stored earlier.
            initSession();
        }
    }

    /**
     * 采集器 会话信息 session初始化
     */
    private static void initSession() {
        SessionModel sm = new SessionModel();
        sm.setSessionId(EventTracker.getUuid());
        sm.setTime(Calendar.getInstance().getTimeInMillis());
        putValue(SESSION_KEY, sm);
    }

    /**
     * 保存采集器全局配置文件
     */
    public static void putAppCfg(Config cfg) {
        // Merge rules by user id: if both ids are empty, cfg is stored as is; if only the stored
        // id is set, it is kept and the rest is merged; if only the incoming id is set, or both
        // are equal, the two are merged; if both are set and differ, cfg replaces the stored
        // config entirely. For example, stored A with incoming B stores cfg unchanged, while an
        // empty incoming id over stored A keeps A.
        Config appConfig = getAppCfg();
        if (TextUtils.isEmpty(cfg.getUserId())) {
            if (TextUtils.isEmpty(appConfig.getUserId())) {
                putValue(APP_CFG, cfg);
            } else {
                // 传进来的参数配置文件userId的值为空，而本地userId不为空时，保留本地userId并合并其余配置
                resetConfig(appConfig, cfg);
            }
        } else {
            if (TextUtils.isEmpty(appConfig.getUserId())) {
                //当本地配置文件userid为null，而传值的配置文件的userid存在时 则更新
                resetConfig(appConfig, cfg);
            } else  if(appConfig.getUserId().equals(cfg.getUserId())){
                // 两个userId相同时，合并更新本地配置文件
                resetConfig(appConfig, cfg);
            }else {
                //userID有值且与本地不同 时直接替换
                putValue(APP_CFG, cfg);
            }
        }
        UemCtrlModel locModel = getLocCtrl();
        // A stored local version below -1 resets the override to disabled through
        // putLocCtrl(false), which also stamps it one hour ahead.
        if (-1 > locModel.getVersion()) {
            putLocCtrl(false);
        }
    }

    /**
     * 保存控制信息
     */
    public static void putCtrlCfg(CtrlCfg ctrl, Config appCfg) {
        // Nothing is saved when the server sent no collector URL, so the control config stored
        // before stays in effect.
        if (!TextUtils.isEmpty(ctrl.getCollectorUrl())) {
            if("heds".equals(appCfg.getEdition())){
                // The stored URL gets the https scheme in front; every edition other than heds
                // also gets the /hwa/p path added at the end.
                ctrl.setCollectorUrl("https://"+ctrl.getCollectorUrl());
            }else{
                ctrl.setCollectorUrl("https://"+ctrl.getCollectorUrl() + "/hwa/p");
            }
            long time = Calendar.getInstance().getTimeInMillis();
            // isUemEnable compares this save time with the local override's to decide which of the
            // two is newer.
            ctrl.setSaveTime(time);
            putValue(CTRL_CFG, ctrl);
        }
    }

    /** 是否开启采集器 **/
    public static void putLocCtrl(boolean isEnable) {
        // 保存时间为当前时间加1小时
        UemCtrlModel locCtrl = new UemCtrlModel();
        // 3600000 ms is one hour; dating the override an hour ahead makes it win in isUemEnable
        // over any control config saved within the next hour.
        long time = Calendar.getInstance().getTimeInMillis() + 3600000L;
        locCtrl.setSaveTime(time);
        if (isEnable) {
            // The version is set to -1 only when enabling; a disabled override keeps the model's
            // default version.
            locCtrl.setVersion(-1);
        }
        locCtrl.setEnable(isEnable);
        putValue(CTRL_LOC, locCtrl);
    }

    /** 添加相应类型值 **/
    public static void putValue(String key, Object value) {
        SharedPreferences.Editor edit = prefSec.edit();
        // Boxed primitives are stored in their native form; any other object, models included, is
        // turned into a JSON string that the getters parse back.
        if (value instanceof String) {
            edit.putString(key, (String)value);
        } else if (value instanceof Float) {
            edit.putFloat(key, (Float)value);
        } else if (value instanceof Long) {
            edit.putLong(key, (Long)value);
        } else if (value instanceof Boolean) {
            edit.putBoolean(key, (Boolean)value);
        } else if (value instanceof Integer) {
            edit.putInt(key, (Integer)value);
        } else {
            String json = JsonUtils.getInstance().toJson(value);
            edit.putString(key, json);
        }
        edit.apply();
    }

    /** 更新全局配置文件 **/
    private static void resetConfig(Config appConfig, Config cfg) {
        // userId, appkey, cookie and userAuth keep their stored value when the incoming one is
        // empty; every other field is copied from cfg as it is, even when it holds a default.
        appConfig.setUserId(TextUtils.isEmpty(cfg.getUserId()) ? appConfig.getUserId() : cfg.getUserId());
        appConfig.setDebug(cfg.isDebug());
        appConfig.setOnlyWiFi(cfg.isOnlyWiFi());
        appConfig.setAppkey(TextUtils.isEmpty(cfg.getAppkey()) ? appConfig.getAppkey() : cfg.getAppkey());
        appConfig.setEnable(cfg.isEnable());
        appConfig.setLength(cfg.getLength());
        appConfig.setInterval(cfg.getInterval());
        appConfig.setCookie(TextUtils.isEmpty(cfg.getCookie()) ? appConfig.getCookie() : cfg.getCookie());
        appConfig.setMAG(cfg.isMAG());
        appConfig.setEnv(cfg.getEnv());
        appConfig.setEnterpriseId(cfg.getEnterpriseId());
        appConfig.setUserAuth(TextUtils.isEmpty(cfg.getUserAuth()) ? appConfig.getUserAuth() : cfg.getUserAuth());
        putValue(APP_CFG, appConfig);
    }

    /** 更新会话信息 **/
    public static void resetSession(SessionModel sessionModel) {
        // Overwrites the whole stored session with the given model.
        putValue(SESSION_KEY, sessionModel);
    }
}
