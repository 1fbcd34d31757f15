/*
 * Declares only the calls. How the bars are drawn, and when they hide after show(), is left to
 * each implementation.
 */
package com.huawei.android.klt.video.widget;

import android.view.View;
import android.widget.MediaController;

/**
 * A player's control panel: the player it drives is handed to it (IjkVideoView.setMediaController),
 * and the player's view it shows over (setAnchorView); its bars show for a while (show, in ms) or
 * until hidden.
 */
public interface ControllerView {
    void setMediaPlayer(MediaController.MediaPlayerControl player);

    void setAnchorView(View view);

    void show();

    void show(int timeout);

    void hide();

    boolean isShowing();
}
