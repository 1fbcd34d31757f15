/*
 * getType and getLiveType return the same field. The type starts as "live", and the setter stores
 * whatever it is given.
 */
package com.huawei.android.klt.live.player.util;

/**
 * Whether the room shows a live ("live") or a recording of one ("playback").
 */
public class LiveTypeModel {
    private String liveType = "live";

    public String getLiveType() {
        return liveType;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public String getType() {
        return liveType;
    }
}
