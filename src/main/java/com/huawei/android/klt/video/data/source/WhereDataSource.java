/*
 * The list is a public field that prepare resets in place, so code already holding the list sees
 * the reset without fetching it again.
 */
package com.huawei.android.klt.video.data.source;

import com.huawei.android.klt.video.home.bean.VideoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the "where" page. The page offers no places of its own yet: each source starts with
 * one row, "no place", which prepare() makes.
 */
public class WhereDataSource {
    public List<VideoBean> videoList = new ArrayList<>();

    public WhereDataSource() {
        prepare();
    }

    public void prepare() {
        // Clearing first keeps a second prepare call from adding another blank row.
        videoList.clear();
        videoList.add(new VideoBean());
    }
}
