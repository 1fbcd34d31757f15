/*
 * Guards the status against null, so getStatus never returns null and callers can call equals on
 * the returned value directly.
 */
package com.huawei.android.klt.live.player.util;

/**
 * The room's play status as the live details and the chat's status events give it ("notStart",
 * "ongoing", "ended", "expiredEnded" ...); "" until the details are read.
 */
public class LivePlayStatusModel {
    private String status = "";

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status == null ? "" : status;
    }
}
