/*
 * Payload for saving a staging-area entry. timeline is a boxed Long so it may be left null.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 保存暂存区的基本结构
 *
 */
public class LiveExperienceDTO extends BaseBean {
    public String liveId;
    public String screenshotUrl;
    public int liveScope;
    public int resourceFrom;
    public Long timeline;
}
