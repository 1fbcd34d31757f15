/*
 * Live details used as the records in GetUserLiveListResult pages: basic info, counts and times as
 * strings, a scope, and course links and passwords.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 获取直播信息
 *
 */
public class LiveDetailResult extends BaseBean {
    /**
     * 直播信息
     */
    public String id;
    public String title;
    public String overview;
    public String lecturerId;
    public String lecturer;
    public String cover;
    public String viewingCount; // 观看人数
    public String status;
    public String startTime;
    public String endTime;
    public String ongoingScnd; // 已进行时长
    public String lpass;
    public String numberOfReservations; // 预约人数
    /**
     * Starts as SCOPE_SCHOOL (0). The constants name 0, 1 and 3; no constant here names 2.
     */
    public int scope = SCOPE_SCHOOL;
    public static final int SCOPE_SCHOOL = 0;
    public static final int SCOPE_PUBLIC = 1;
    public static final int SCOPE_RANGE = 3;

    /**
     * 直播课信息
     */
    public String actid;
    public String lookBackUrl;
    public String lectureUrl;
    public String learnerUrl;
    public String duration;
    public String pmFlag;
    public boolean isVod;
    public String departmentId;
    public String schoolId;
    public String token;
    public String tenantId;
    public String createdBy;
    public String createdTime;
    public String modifiedBy;
    public String modifiedTime;
    public boolean reservation;
    public String seenCount;
    public String lecPwd;
    public String leaPwd;
}
