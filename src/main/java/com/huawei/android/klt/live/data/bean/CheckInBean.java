/*
 * Check-in record for a live session: its id, live and tenant, start and end times, title, and
 * creator and modifier audit fields.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 签到
 */
public class CheckInBean extends BaseBean {
    public int id;
    public long liveId;
    public long tenantId;
    public long startTime;
    public long endTime;
    public String title;
    public long createdBy;
    public String createdTime;
    public long modifiedBy;
    public String modifiedTime;
}
