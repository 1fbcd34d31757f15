package com.huawei.his.uem.sdk.config;

import com.huawei.his.uem.sdk.callback.IUemCrashCallback;

import lombok.Data;
import lombok.experimental.Accessors;

import okhttp3.OkHttpClient;

/**
 * uem 对象配置类
 *
 */
@Data
@Accessors(chain = true)
public class InstancesConfig {

    /**
     * 崩溃接口回调
     */
    private IUemCrashCallback uemCrashCallback;

    /**
     * 上报所使用的okhttp3客户端对象
     */
    private OkHttpClient okHttpClient;
}
