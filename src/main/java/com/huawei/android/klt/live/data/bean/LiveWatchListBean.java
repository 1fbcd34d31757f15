/*
 * Simple holder for one watcher entry, with an icon URL, a watch type and a display name, exposed
 * through getters and setters.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class LiveWatchListBean extends BaseBean {
    public String iconUrl;
    public String watchType;
    public String watcherName;

    /**
     * Leaves all three fields null until the setters are called.
     */
    public LiveWatchListBean() {
    }

    public LiveWatchListBean(String iconUrl, String watchType, String watcherName) {
        this.iconUrl = iconUrl;
        this.watchType = watchType;
        this.watcherName = watcherName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getWatchType() {
        return watchType;
    }

    public String getWatcherName() {
        return watcherName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setWatchType(String watchType) {
        this.watchType = watchType;
    }

    public void setWatcherName(String watcherName) {
        this.watcherName = watcherName;
    }
}
