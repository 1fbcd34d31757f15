/*
 * Exposes KltMediaController through the MediaControllerView interface. Each override calls
 * straight through to the superclass, so behaviour is KltMediaController's and this class adds
 * only the interface type.
 */
package com.huawei.android.klt.video.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.MediaController;

import media.player.exo.MediaControllerView;

/**
 * Video Media Controller.
 *
 */
public class VideoMediaController extends KltMediaController implements MediaControllerView {

    /**
     * The one-argument form turns fast-forward on by passing true.
     */
    public VideoMediaController(Context context) {
        this(context, true);
    }

    /**
     * useFastForward goes to KltMediaController unchanged.
     */
    public VideoMediaController(Context context, boolean useFastForward) {
        super(context, useFastForward);
    }

    public VideoMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This and the overrides below add no logic of their own.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }

    @Override
    public void setAnchorView(View anchorView) {
        super.setAnchorView(anchorView);
    }

    @Override
    public void setMediaPlayer(MediaController.MediaPlayerControl player) {
        super.setMediaPlayer(player);
    }

    @Override
    public void show(int timeout) {
        super.show(timeout);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void hide() {
        super.hide();
    }
}
