package com.huawei.android.klt.widget.dialog.sharemenu;

/**
 * 自定义分享视频class
 */
public class ShareVideoBean extends ShareBean {
    /** 点赞数 */
    public String likeNum;

    /** 播放数 */
    public String playNum;

    /** 讲师头像 */
    public String lecturerAvatarUrl;
}
