/*
 * Holds the playback state that the notification service renders. playbackStatus,
 * btnFastForwardStatus and btnFastRewindStatus are read as 1 for playing or enabled, and any other
 * value as off.
 */
package com.huawei.android.klt.widget.notification;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 视频播放状态信息
 */
public class VideoInfo extends BaseBean {
    private static final long serialVersionUID = -1335834753737280375L;
    /**
     * 视频播放标题
     */
    public String title;
    /**
     * 当前播放进度
     */
    public String playbackTime;
    /**
     * 播放总时间
     */
    public String totalTime;
    /**
     * 视频封面
     */
    public String cover;
    /**
     * 播放状态
     */
    public int playbackStatus;
    /**
     * 快进开关
     */
    public int btnFastForwardStatus;
    /**
     * 快退开关
     */
    public int btnFastRewindStatus;
    /**
     * 课程标题
     */
    public String courseTitle;

    /**
     * 章节标题
     */
    public String chapterTitle;
}
