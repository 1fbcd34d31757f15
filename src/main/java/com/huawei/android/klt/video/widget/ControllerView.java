package com.huawei.android.klt.video.widget;

import android.widget.MediaController;

/**
 * A player's control panel: the player it drives is handed to it (IjkVideoView.setMediaController).
 */
public interface ControllerView {
    void setMediaPlayer(MediaController.MediaPlayerControl player);
}
