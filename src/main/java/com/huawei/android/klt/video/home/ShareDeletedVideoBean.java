/*
 * Holds the outcome of a delete request from ShareDialogViewModel.deleteVideos. value is 1 or 0,
 * and videoId is filled only on success, with the first requested id.
 */
package com.huawei.android.klt.video.home;

import com.huawei.android.klt.core.data.BaseBean;

public class ShareDeletedVideoBean extends BaseBean {
    /**
     * 描述操作结果：1-成功，0-失败
     */
    public int value;
    public String videoId;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
