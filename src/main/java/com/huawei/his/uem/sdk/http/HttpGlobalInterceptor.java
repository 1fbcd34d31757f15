/*
 * Gives each request its own OkHttpCollection. callStart may return a changed request, and that
 * one is sent. The response or IOException is recorded and then passed on unchanged.
 */
package com.huawei.his.uem.sdk.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求采集的拦截器：每个请求由一个 OkHttpCollection 记录耗时、状态与错误
 */
public class HttpGlobalInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        OkHttpCollection collection = new OkHttpCollection();
        Request request = collection.callStart(chain.request());
        try {
            Response response = chain.proceed(request);
            collection.callEnd(response);
            return response;
        } catch (IOException e) {
            collection.callError(e);
            // Rethrown so the caller sees the same failure.
            throw e;
        }
    }
}
