/*
 * Success carries an untyped result that the caller must cast; failure carries no detail.
 */
package com.huawei.his.uem.sdk.callback;

/**
 * 上报及拉取配置的结果回调
 */
public interface UCallBack {
    void onSuccess(Object result);

    void onError();
}
