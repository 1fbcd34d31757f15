/*
 * Connects xCrash crash callbacks to an IUemCrashCallback. One instance is created per crash type,
 * and all instances share the static callback that initUemCallBack sets. onCrash parses the
 * tombstone and dispatches to the method that matches its type. CrashCallback deletes the
 * tombstone once a report succeeds.
 */
package com.huawei.his.uem.sdk.crash;

import com.huawei.his.uem.sdk.D;
import com.huawei.his.uem.sdk.callback.IUemCrashCallback;
import com.huawei.his.uem.sdk.callback.UCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xcrash.ICrashCallback;
import xcrash.TombstoneManager;
import xcrash.TombstoneParser;

/**
 * crash 回调类
 *
 */
public class UemCrashCallback implements ICrashCallback {

    // crash 日志类型
    private final String crashType;
    /**
     * Static, so the java, native and anr instances all use the same callback; until
     * initUemCallBack runs it is null and onCrash does nothing.
     */
    private static IUemCrashCallback uemCrashCallback;

    /**
     * Expected to be one of UemCrash.JAVA_CRASH, NATIVE_CRASH or ANR_CRASH; any other value parses
     * the log but dispatches nothing.
     */
    public UemCrashCallback(String crashType) {
        this.crashType = crashType;
    }

    /**
     * A null argument installs a default that reports no expanded keys and only logs each event.
     */
    public static void initUemCallBack(IUemCrashCallback crashCallback) {

        if (crashCallback != null) {
            uemCrashCallback = crashCallback;
        } else {
            uemCrashCallback = new IUemCrashCallback() {
                @Override
                public List<String> getExpandedKeyList() {
                    return new ArrayList<>();
                }

                @Override
                public void onAnr(String logPath, Map<String, String> paramsMap) {
                    D.i("UemCrashCallback onAnr");
                }

                @Override
                public void onJavaCrash(String logPath, Map<String, String> paramsMap) {
                    D.i("UemCrashCallback onJavaCrash");
                }

                @Override
                public void onNativeCrash(String logPath, Map<String, String> paramsMap) {
                    D.i("UemCrashCallback onNativeCrash");
                }
            };
        }

    }

    /**
     * 解析 xcrash 异常日志，按崩溃类型分发给回调
     *
     * @param logFile 异常日志本地地址
     * @param emergency 紧急信息
     * @throws Exception e
     */
    @Override
    public void onCrash(String logFile, String emergency) throws Exception {
        Map<String, String> paramsMap = new HashMap<>();
        // Parsing happens only when a callback is installed, so an uninitialized class leaves the
        // tombstone untouched.
        if (uemCrashCallback != null) {
            paramsMap = TombstoneParser.parse(logFile, emergency);
            if (UemCrash.JAVA_CRASH.equals(crashType)) {
                uemCrashCallback.onJavaCrash(logFile, paramsMap);
            } else if (UemCrash.NATIVE_CRASH.equals(crashType)) {
                uemCrashCallback.onNativeCrash(logFile, paramsMap);
            } else if (UemCrash.ANR_CRASH.equals(crashType)) {
                uemCrashCallback.onAnr(logFile, paramsMap);
            }
        }
    }

    /**
     * Delivery result handler: success deletes the tombstone at logPath, while onError keeps the
     * file on disk.
     */
    public static class CrashCallback implements UCallBack {
        private String logPath;

        public CrashCallback(String logPath) {
            this.logPath = logPath;
        }

        @Override
        public void onSuccess(Object obj) {
            TombstoneManager.deleteTombstone(logPath);
        }

        @Override
        public void onError() {

        }
    }
}
