/*
 * A single-method interface, so call sites can pass a lambda.
 */
package com.huawei.his.uem.sdk.callback;

/**
 * 对外接口的调用体，由 TrackerCore.commApiEntry 包裹执行
 */
public interface ApiCallBack {
    void onCall();
}
