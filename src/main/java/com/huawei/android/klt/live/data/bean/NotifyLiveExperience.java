/*
 * Payload for an experience notification, including first user, total count and live id.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * totalCount is kept as a String, so callers must parse it before doing arithmetic.
 */
public class NotifyLiveExperience extends BaseBean {

    public String displayName;
    public String firstUserId;
    public String totalCount;
    public String realName;
    public String liveId;
    public String avatarUrl;
}
