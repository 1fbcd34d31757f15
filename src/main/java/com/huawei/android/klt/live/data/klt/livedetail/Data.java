/*
 * Live session record holding identity, schedule, lecturer, host and visitor entry URLs with their
 * passwords, reservation and audience counters, replay records and mudu connection info. Most
 * members are plain public fields, and status starts as an empty string and scope as 0. The two
 * getters read through the optional connect info and fall back to an empty string when it is
 * absent.
 */
package com.huawei.android.klt.live.data.klt.livedetail;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

/**
 * 直播实体类
 */
public class Data extends BaseBean {
    public String id;

    public String schoolId;

    public long tenantId;

    public String title;

    public String cover;

    public String overview;

    /**
     * 直播状态
     */
    public String status = "";

    /**
     * 开始时间
     */
    public String startTime;

    public int duration;

    /**
     * 直播间讲师Id
     */
    public String lecturerId;

    public String lecturer;

    /**
     * 讲师nickname
     */
    public String nickName;

    /**
     * 讲师名称
     */
    public String originLecturer;

    /**
     * 讲师头像
     */
    public String avatarUrl;

    /**
     * 部门id
     */
    public String departmentId;

    /**
     * 主持人地址
     */
    public String lectureUrl;

    /**
     * 主持人进入密码
     */
    public String lecPwd;

    /**
     * 访客地址
     */
    public String learnerUrl;

    /**
     * 访客进入密码
     */
    public String leaPwd;

    /**
     * 直播回看地址
     */
    public String lookBackUrl;

    /**
     * 已预约人数
     */
    public int numberOfReservations;

    /**
     * 是否预约
     */
    public boolean reservation;

    public String createdTime;

    public String createdBy;

    public String modifiedTime;

    public String modifiedBy;

    /**
     * 可观看范围
     */
    public int scope = 0;

    /**
     * 是否公开
     */
    public boolean pmFlag;

    public int ongoingScnd;

    /**
     * 活动id
     */
    public String actid;

    /**
     * 直播回放集合
     */
    public List<Records> records;

    /**
     * 是否是点播
     */
    public boolean isVod;

    /**
     * 累计参加人次
     */
    public int seenCount;

    /**
     * 累计发言人数
     */
    public int speakCount;

    /**
     * 累计观看直播人数
     */
    public int viewingCount;

    /**
     * 实际开始时间
     */
    public String realStart;

    public String realEnd;

    /**
     * Optional holder, and the two getters below are the null-tolerant way to read it.
     */
    public MuduConnectInfo muduConnectInfo;

    /**
     * 获取token
     */
    public String getMuduToken() {
        // Returns an empty string when muduConnectInfo is null, so callers need no null check on
        // the holder. When it is set, the token comes back unchanged and can still be null.
        return muduConnectInfo == null ? "" : muduConnectInfo.token;
    }

    /**
     * 获取线上串域名
     */
    public String getMudoDomain() {
        // Works like getMuduToken but for the domain: an empty string without connect info,
        // otherwise the stored domain value, null included.
        return muduConnectInfo == null ? "" : muduConnectInfo.domain;
    }
}
