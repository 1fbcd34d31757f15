/*
 * One playable variant of a recording, with its url, resolution, duration and size.
 */
package com.huawei.android.klt.live.data.klt.livedetail;

import com.huawei.android.klt.core.data.BaseBean;

public class Playset extends BaseBean {

    public String url;

    public String resolution;

    public long duration;

    public long size;

}
