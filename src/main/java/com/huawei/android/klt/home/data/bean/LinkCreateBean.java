/*
 * Holds a link-creation response: result code, details text and a string data payload.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class LinkCreateBean extends BaseBean {
    public int resultCode;
    public String details;
    public String data;
}
