/*
 * Plain holder with public fields and no checks. playingIndex and playingList are set
 * independently, so a reader must check the index against the list's size.
 */
package com.huawei.android.klt.live.player.util;

import java.util.List;

/**
 * The recording a user picked in the playback list, with the whole list the player goes on with.
 */
public class PlayerBackData {
    public int playingIndex;
    public String avatarUrl;
    public String playingUrl;
    public List<PlayingListData> playingList;
    public String replayId;
    public long videoId;
    public long createdBy;
}
