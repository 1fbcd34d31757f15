/*
 * Represents one live broadcast in a list, with its schedule, lecturer, counters and status.
 * isRePlay turns the status text into a "1"/"0" flag, and getItemType gives 0 for every item, so a
 * multi-type adapter uses one layout for all of them.
 */
package com.huawei.android.klt.center.bean.live;

import com.huawei.android.klt.core.data.BaseBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 直播列表数据类
 */
public class LiveListBean extends BaseBean implements MultiItemEntity {
    private static final long serialVersionUID = -1471020569182913002L;

    public String actid;

    public String avatarUrl;

    public String cover;

    public String createdBy;

    public String createdTime;

    public String creator;

    public String departmentId;

    public long duration;// 直播时长

    public String id;

    public String lecturer;// 讲师

    public String nickName;

    public long ongoingScnd;

    public String originLecturer;

    public String overview;

    public boolean pmFlag;

    public String realEnd;

    public String realStart;

    public boolean rePlay;

    public int reservationCount;

    public String startTime;

    /**
     * Must not be null when isRePlay is called, because equalsIgnoreCase is invoked on it.
     */
    public String status;

    public String tenantId;

    public String title;// 直播主题

    public boolean isVod;

    /**
     * Gives "1" when status is "expiredEnded" or "ended" in any letter case, and "0" for every
     * other status.
     */
    public String isRePlay() {
        return status.equalsIgnoreCase("expiredEnded") || status.equalsIgnoreCase("ended") ? "1" : "0";
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
