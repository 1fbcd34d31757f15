package com.huawei.his.uem.sdk.callback;

import java.util.List;
import java.util.Map;

/**
 * 崩溃及ANR异常回调
 *
 */
public interface IUemCrashCallback {
    /**
     * 获取需要扩展的异常信息字段
     *
     * @return 返回自定义字段
     */
    List<String> getExpandedKeyList();

    /**
     * anr异常回调
     *
     * @param allThreadStack 所有线程堆栈
     * @param keyInfo        扩展信息
     */
    void onAnr(String allThreadStack, Map<String, String> keyInfo);

    /**
     * Java异常回调
     *
     * @param exceptionTrace 异常堆栈
     * @param keyInfo        扩展信息
     */
    void onJavaCrash(String exceptionTrace, Map<String, String> keyInfo);

    /**
     * Native异常回调
     *
     * @param allThreadStack 所有线程堆栈
     * @param keyInfo        扩展信息
     */
    void onNativeCrash(String allThreadStack, Map<String, String> keyInfo);

}
