/*
 * Generic result bean with a typed data payload; it counts as successful if the base check passes
 * or result is exactly "true".
 */
package com.huawei.android.klt.data.bean;

import com.huawei.android.klt.core.data.BaseResultBean;

/**
 * 基本结果
 *
 */
public class CommonBean<T> extends BaseResultBean {
    /**
     * 结果
     */
    public String result;

    public T data;

    @Override
    public boolean isSuccess() {

        return super.isSuccess() || "true".equals(result);
    }
}
