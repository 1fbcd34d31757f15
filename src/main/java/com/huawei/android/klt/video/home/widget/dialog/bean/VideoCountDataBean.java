/*
 * A plain holder read through its getters. data stays null if nothing sets it, and nothing ties
 * totalCount to the size of the list.
 */
package com.huawei.android.klt.video.home.widget.dialog.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

/**
 * One page of a video's viewers: the rows and the total number of viewers.
 */
public class VideoCountDataBean extends BaseBean {
    public List<VideoCountList> data;
    public int totalCount;

    public List<VideoCountList> getData() {
        return data;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
