/*
 * Holds a feedback response: result code, details text and a string payload.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class FeekBackBean extends BaseBean {

    public String details;

    public int resultCode;

    public String data;
}
