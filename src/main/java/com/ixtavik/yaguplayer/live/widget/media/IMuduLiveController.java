/*
 * Contract for on-screen controls that a live player can show, hide and enable.
 */
package com.ixtavik.yaguplayer.live.widget.media;

/**
 * Playback controls bound to a live player.
 */
public interface IMuduLiveController {
    void show();

    /** Shows the controls for timeout ms; 0 keeps them until hide(). */
    void show(int timeout);

    void hide();

    void setEnabled(boolean enabled);
}
