/*
 * Plain holder with public fields and no logic. The playback and live progress fields are kept
 * separately, so a reader must know which kind of room filled it.
 */
package com.huawei.android.klt.live.player.util;

import android.graphics.Bitmap;

import java.util.Date;

/**
 * A picture of the room's player and where the play stood when it was taken.
 */
public class LivePlayerShortcutData {
    public Bitmap shortcutBitMap;
    public Date shortcutDate;
    /**
     * Playback: the position played (seconds) and its text.
     */
    public int playCurrentTime;
    public String playingTime;
    /**
     * Live: the time watched and the clock text.
     */
    public long liveGoingPosition;
    public String liveGoingTime;
}
