/*
 * OkHttp event listener that logs each call's total duration or its failure through D. The factory
 * creates a new instance for every call, so the start-time field belongs to exactly one call.
 */
package com.huawei.his.uem.sdk.http;

import com.huawei.his.uem.sdk.D;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * 网络请求过程的监听：记录请求整体耗时与失败
 */
public class HttpGlobalEventListener extends EventListener {
    public static final EventListener.Factory FACTORY = new EventListener.Factory() {
        @Override
        public EventListener create(Call call) {
            return new HttpGlobalEventListener();
        }
    };

    private long mCallStart;

    @Override
    public void callStart(Call call) {
        mCallStart = System.currentTimeMillis();
    }

    @Override
    public void callEnd(Call call) {
        // The duration is wall-clock milliseconds from callStart to callEnd.
        D.d("http " + call.request().url() + " 耗时 " + (System.currentTimeMillis() - mCallStart) + " 毫秒");
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        D.d("http " + call.request().url() + " 失败 " + ioe.getMessage());
    }
}
