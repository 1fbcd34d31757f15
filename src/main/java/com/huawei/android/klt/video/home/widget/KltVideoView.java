/*
 * Extends the ijk-based player view so that start, pause and each playback-state update report the
 * current isPlaying() flag with a status code to one CountChangeCallback; codes 334 and 332 are
 * reported a second time 300 ms later.
 */
package com.huawei.android.klt.video.home.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.huawei.android.klt.widget.player.IjkVideoView;

import app.video.callback.CountChangeCallback;

/**
 * 可根据播放状态进行UI更新
 *
 */
public class KltVideoView extends IjkVideoView {


    public KltVideoView(Context context) {
        super(context);
    }

    public KltVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onPlaybackStateUpdate() {
        super.onPlaybackStateUpdate();
        notifyState(330);
    }

    private void notifyDelayed(int what) {
        if (this.playingListener != null) {
            this.playingListener.onCountChanged(isPlaying(), what);
        }
    }

    // 状态码 334、332 会在 300ms 后再通知一次
    public final void notifyState(int what) {
        if (this.playingListener != null) {
            this.playingListener.onCountChanged(isPlaying(), what);
        }
        // The repeat re-reads isPlaying() and the listener field when it fires, so it reports the
        // state 300 ms later and is dropped if the listener was cleared by then.
        if (what == 334 || what == 332) {
            postDelayed(() -> notifyDelayed(what), 300);
        }
    }

    @Override
    public void pause() {
        super.pause();
        notifyState(335);
    }

    /**
     * Null until setPlayingListener is called, and every report checks it, so reports made before
     * registration are lost.
     */
    public CountChangeCallback playingListener;

    public void setPlayingListener(CountChangeCallback playingListener) {
        this.playingListener = playingListener;
    }

    @Override
    public void start() {
        super.start();
        notifyState(334);
    }
}
