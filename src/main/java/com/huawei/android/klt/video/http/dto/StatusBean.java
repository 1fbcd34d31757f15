/*
 * Result bean that adds a single string payload, data, on top of the inherited result fields.
 */
package com.huawei.android.klt.video.http.dto;

import com.huawei.android.klt.core.data.BaseResultBean;

public class StatusBean extends BaseResultBean {

    public String data;
}
