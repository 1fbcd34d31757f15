/*
 * Plain holder; videoId is 0 and url is null until assigned.
 */
package com.huawei.android.klt.live.player.util;

/**
 * One recording of a playback list: its address and its video id.
 */
public class PlayingListData {
    public String url;
    public long videoId;
}
