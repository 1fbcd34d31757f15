/*
 * Callbacks a live player sends to the listener set through setLiveListener. Each one passes that
 * player, so one listener can serve several players.
 */
package com.ixtavik.yaguplayer.live;

import android.graphics.Bitmap;

/**
 * Events of a live player.
 */
public interface MuduLiveListener {
    void onPrepared(IMuduLivePlayManager player);

    void onCompletion(IMuduLivePlayManager player);

    void onInfo(IMuduLivePlayManager player, int what, int extra, Object info);

    /**
     * Unlike onInfo, the extra detail of an error is a String.
     */
    void onError(IMuduLivePlayManager player, int what, String extra, Object info);

    void onVideoSizeChanged(IMuduLivePlayManager player, int width, int height, int sarNum, int sarDen);

    /** bitmap is null when no picture could be taken. */
    void onSnapShotComplete(IMuduLivePlayManager player, Bitmap bitmap);
}
