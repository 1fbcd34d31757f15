/*
 * Share payload whose three text fields start as empty strings, not null; bitmap starts null.
 */
package com.huawei.android.klt.live.data;

import android.graphics.Bitmap;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 直播分享的数据
 *
 */
public class LiveShareData extends BaseBean {
    public String url = "";
    public String title = "";
    public String des = "";
    public Bitmap bitmap;
}
