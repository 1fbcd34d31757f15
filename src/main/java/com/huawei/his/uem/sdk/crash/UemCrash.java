/*
 * Turns the key/value sections that xCrash parses from a tombstone log into an ExceptionNewModel
 * crash report. appendSection keeps the in-memory map and the tombstone file in step.
 * getExceptionModel reads fixed xCrash keys such as "Crash time", "Crash type", "logcat", "pid"
 * and "pname", and adds the page last recorded by PageTracker. It also copies every configured
 * expanded crash key into a JSON data field. When the map carries no explicit name,
 * getExceptionName builds one from the crash type and stack text.
 */
package com.huawei.his.uem.sdk.crash;

import android.text.TextUtils;

import com.huawei.his.uem.sdk.EventTracker;
import com.huawei.his.uem.sdk.PageTracker;
import com.huawei.his.uem.sdk.SprefUtils;
import com.huawei.his.uem.sdk.model.ExceptionNewModel;
import com.huawei.his.uem.sdk.utils.DateTimeUtils;
import com.huawei.his.uem.sdk.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import xcrash.TombstoneManager;

/**
 * 崩溃异常日志处理类
 */
public class UemCrash {
    /**
     * These three type strings are compared against the "Crash type" section here and against the
     * crashType each UemCrashCallback instance is built with.
     */
    public static final String JAVA_CRASH = "java";
    public static final String NATIVE_CRASH = "native";
    public static final String ANR_CRASH = "anr";
    /**
     * Fixed type written into every model built here.
     */
    public static final String CRASHES = "crashes";
    public static final String WHITE = "White";
    public static final String CARTON = "carton";
    /**
     * Optional map keys a caller can add, for example through appendSection, to set the module and
     * to override the derived exception name.
     */
    public static final String BIZ_MODULE = "module";
    public static final String EXCEPTION_NAME = "name";


    /**
     * The value goes into paramsMap first, so the model sees it whatever happens to the file
     * write; only the tombstone append's result is returned.
     */
    public static boolean appendSection(String logPath, Map<String, String> paramsMap, String key, String value) {
        paramsMap.put(key, value);
        return TombstoneManager.appendSection(logPath, key, value);
    }

    /**
     * 初始化异常日志模型
     *
     * @param paramsMap xcrash 的map map
     * @return {@link ExceptionNewModel}
     */
    public static ExceptionNewModel getExceptionModel(Map<String, String> paramsMap) {
        ExceptionNewModel exceptionModel = new ExceptionNewModel();
        exceptionModel.setEid(EventTracker.getUuid());
        exceptionModel.setType(CRASHES);
        // 崩溃时间  <-- xCrash上报日志中获取（Crash time）
        exceptionModel.setCrashTime(DateTimeUtils.parseGTMStr(paramsMap.get("Crash time")));
        // 崩溃类型  <-- xCrash上报日志中获取（Crash type）
        exceptionModel.setCauses(paramsMap.get("Crash type") + " Crash");
        // 是否被防护  <-- 0--》false, 1--》true
        exceptionModel.setIsProtection("0");
        // 崩溃当前页面  <-- SDK埋点记录
        exceptionModel.setLocation(PageTracker.getLeastPage().getPageUrl());
        // 日志内容信息  <-- xCrash上报日志中获取（logcat）
        exceptionModel.setMsg(paramsMap.get("logcat"));
        // java日志堆栈  <-- xCrash上报日志中获取（java stacktrace）
        String javaStacktrace = paramsMap.get("java stacktrace");
        // native堆栈（backtrace）
        String backtrace = paramsMap.get("backtrace");
        // xcrash error <-- xCrash上报日志中获取（xcrash error）
        exceptionModel.setErrorStack(paramsMap.get("xcrash error") + javaStacktrace + backtrace);
        // 挂掉进程号  <-- xCrash上报日志中获取（pid）
        exceptionModel.setProcessId(paramsMap.get("pid"));
        // 挂掉进程名称  <-- xCrash上报日志中获取（pname）
        exceptionModel.setProcessName(paramsMap.get("pname"));
        // 重回耗时 <-- 预留属性 目前不用
        exceptionModel.setReplyDuration(0L);
        // 所属模块
        exceptionModel.setModule(paramsMap.get(BIZ_MODULE));
        // 设置日志名字
        String exceptionName = paramsMap.get(EXCEPTION_NAME);
        // A non-empty explicit name always wins; a missing or empty one falls back to the name
        // derived from the crash type.
        if (TextUtils.isEmpty(exceptionName)) {
            exceptionName = getExceptionName(paramsMap);
        }
        exceptionModel.setName(exceptionName);
        // 设置日志额外字段
        Set<String> expandedKeyList = SprefUtils.getAppCfg().getCrashInitParameter().getExpandedKeyList();
        // Each configured key is copied even when xCrash produced no such section, in which case
        // its JSON value is null.
        if (expandedKeyList != null) {
            Map<String, String> expandedMap = new HashMap<>();
            for (String expandedKey : expandedKeyList) {
                expandedMap.put(expandedKey, paramsMap.get(expandedKey));
            }
            exceptionModel.setData(JsonUtils.getInstance().toJson(expandedMap));
        }
        return exceptionModel;
    }

    /**
     * A Java crash uses the first line of the Java stack trace. A native crash uses the text
     * before the first comma, then " in ", then the text between "==" and the last character. Any
     * other type, such as anr, yields an empty string.
     */
    private static String getExceptionName(Map<String, String> paramsMap) {
        String crashType = paramsMap.get("Crash type");
        StringBuilder name = new StringBuilder();
        if (JAVA_CRASH.equals(crashType)) {
            String javaStacktrace = paramsMap.get("java stacktrace");
            if (!TextUtils.isEmpty(javaStacktrace)) {
                // Example: "java.lang.NullPointerException: x\n\tat A.b" gives
                // "java.lang.NullPointerException: x".
                name.append(javaStacktrace.substring(0, javaStacktrace.indexOf("\n")));
            } else {
                name.append("APP Java Crash");
            }
        } else if (NATIVE_CRASH.equals(crashType)) {
            String xCrashError = paramsMap.get("xcrash error");
            if (!TextUtils.isEmpty(xCrashError)) {
                name.append(xCrashError.substring(0, xCrashError.indexOf(",")));
                name.append(" in ");
                // Example: "abc, d==lib.so)" has "==" at index 6, so the substring runs from 8 up
                // to the final ")" and the name becomes "abc in lib.so".
                String benchMark = xCrashError.substring(xCrashError.indexOf("==") + 2, xCrashError.length() - 1);
                name.append(benchMark);
            } else {
                name.append("APP Native Crash");
            }
        }
        return name.toString();
    }


}
