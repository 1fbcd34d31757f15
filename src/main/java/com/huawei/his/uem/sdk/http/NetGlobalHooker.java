/*
 * Static holder for the collector's DNS, event listener factory and interceptor, each set and read
 * independently. The fields are volatile, so a value set on one thread is seen by client builders
 * on another. Each getter returns null until its setter has been called.
 */
package com.huawei.his.uem.sdk.http;

import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Interceptor;

/**
 * 全局网络采集钩子：保存采集器提供的 DNS、事件监听与拦截器，供应用的 OkHttpClient 构建时挂上
 */
public class NetGlobalHooker {
    private static volatile EventListener.Factory sEventListenerFactory;
    private static volatile Dns sDns;
    private static volatile Interceptor sInterceptor;

    public static void setEventListenerFactory(EventListener.Factory factory) {
        sEventListenerFactory = factory;
    }

    public static void setDns(Dns dns) {
        sDns = dns;
    }

    public static void setInterceptor(Interceptor interceptor) {
        sInterceptor = interceptor;
    }

    public static EventListener.Factory getEventListenerFactory() {
        return sEventListenerFactory;
    }

    public static Dns getDns() {
        return sDns;
    }

    public static Interceptor getInterceptor() {
        return sInterceptor;
    }
}
