/*
 * Plain holder for the live-note fields that the view model nests under liveExperienceDTO before
 * Gson serialization.
 */
package com.huawei.android.klt.widget.experience.viewmodel;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 直播DTO
 */
public class LiveExperienceDTO extends BaseBean {
    public String liveId;

    public int liveScope;

    // 来源 0否 1是
    public int resourceFrom;

    public Long timeline;

    public String screenshotUrl;
}
