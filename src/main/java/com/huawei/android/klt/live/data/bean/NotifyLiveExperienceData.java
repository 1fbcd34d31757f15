/*
 * Response envelope wrapping one NotifyLiveExperience in data.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class NotifyLiveExperienceData extends BaseBean {

    public NotifyLiveExperience data;
    public int code;
    public String message;
}
