package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 获取直播详情
 *
 */
public class GetLiveInfoOpenResult extends BaseBean {
    /**
     * id
     * title
     * overview
     * departmentId
     * schoolId  SchoolId "0" 校外直播
     * status
     * startTime
     * duration
     * cover
     * isVod true 播放带有回放地址，false播放不带有回放地址
     * pmFlag
     * lecturer
     * lookBackUrl 回放地址
     * modifiedBy
     * modifiedTime
     * token  true 具有回顾资源
     * createdBy
     * createdTime
     * seenCount
     * learnerUrl
     * lectureUrl
     * actid
     * viewingCount 观看人数
     * tenantId
     * numberOfReservations 预约人数
     * reservation 是否具有预约
     */
    public String id;
    public String title;
    public String overview;
    public String lecturer;
    public String cover;
    /**
     * viewingCount is an int here but a String in LiveDetailResult.
     */
    public int viewingCount;
    public String status;
    public boolean isVod;
    /**
     * token is a string, and per the note above it marks whether review resources exist.
     */
    public String token;
    public String lookBackUrl;
    public boolean pmFlag;
    public String startTime;
    public String duration;
    public int numberOfReservations;
    public String schoolId;
    public boolean reservation;
    public String departmentId;
    public long tenantId;

    public String learnerUrl;
    public String lectureUrl;
    public String seenCount;
    public String lecPwd;
    public String leaPwd;
    public String actid;

    public String createdBy;
    public String createdTime;
    public String modifiedBy;
    public String modifiedTime;
}
