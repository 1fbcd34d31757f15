/*
 * Result bean whose payload is a single string held in data.
 */
package com.huawei.android.klt.data.bean;

import com.huawei.android.klt.core.data.BaseResultBean;

/**
 * 状态
 *
 */
public class StatusBean extends BaseResultBean {
    public String data;
}
