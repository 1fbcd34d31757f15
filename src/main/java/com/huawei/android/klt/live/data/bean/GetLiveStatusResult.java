package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 获取直播基本信息
 *
 */
public class GetLiveStatusResult extends BaseBean {
    /**
     * id 直播Id
     * start_at string直播开始时间
     * viewCount int观众人数
     * speakCount int 发言人数
     * online_count int 同时在线人数
     * msg_count 总弹幕数
     */
    public String id;
    public String start_at;
    public int viewCount;
    public int speakCount;
    /**
     * Holds the live statistics. Only online_count and msg_count use snake case.
     */
    public int online_count;
    public int msg_count;
}
