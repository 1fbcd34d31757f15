/*
 * Plays one source on a SurfaceView through a PlayerManager and exposes it as a
 * MediaController.MediaPlayerControl so a ControllerView can drive it. setVideoPath frees any
 * previous player and builds a new one bound to the surface, with this view as its listener and
 * the stored speed. The player's events come back through the PlayerManagerListener methods: the
 * first onStart becomes onPrepared, and completion and errors go to the owner's listeners. While
 * no player exists, every playback call does nothing or returns 0 or false.
 */
package com.huawei.android.klt.widget.player;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.MediaController;

import com.huawei.android.klt.video.widget.ControllerView;

import media.player.exo.PlayerManager;

/**
 * A video view: a surface and one PlayerManager (media3) for the source set on it, the listeners
 * of its owner, and the control panel it hands itself to.
 */
public class IjkVideoView extends FrameLayout implements MediaController.MediaPlayerControl, PlayerManager.PlayerManagerListener {
    /**
     * Marks the owners that listen to a small video's player.
     */
    public interface PlayerCallback {
    }

    public interface OnPreparedListener {
        void onPrepared(PlayerManager player);
    }

    public interface OnCompletionListener {
        void onCompletion(PlayerManager player);
    }

    public interface OnErrorListener {
        boolean onError(PlayerManager player, int what);
    }

    /**
     * Null before a path is set, after an empty path and after releasePlayer.
     */
    public PlayerManager playerManager;
    /**
     * Stored before the empty check, so it holds the last path asked for even when no player was
     * made.
     */
    public String videoPath;
    public SurfaceView surfaceView;
    public ControllerView controllerView;
    /**
     * Kept so that a speed set before a source opens reaches the next player.
     */
    public float speed = 1.0f;
    /**
     * Reset for each new source and set by its first onStart, so onPreparedListener fires once per
     * source.
     */
    public boolean prepared;
    public OnPreparedListener onPreparedListener;
    public OnCompletionListener onCompletionListener;
    public OnErrorListener onErrorListener;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        // The surface fills the view; every player made later draws on its holder.
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMediaController(ControllerView controller) {
        controllerView = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            controller.setAnchorView(this);
        }
    }

    /**
     * Opens path in a new player; it plays once ready.
     */
    public void setVideoPath(String path) {
        videoPath = path;
        // The old player is freed before the empty check, so an empty or null path stops playback
        // and leaves the view with no player.
        releasePlayer();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // Cleared before the new player exists, so that player's first onStart counts as the
        // prepare of this source.
        prepared = false;
        playerManager = new PlayerManager(getContext());
        // The listener and the surface are attached before load, so they are in place when loading
        // starts.
        playerManager.setListener(this);
        playerManager.setSurfaceHolder(surfaceView.getHolder());
        playerManager.speed = speed;
        playerManager.setUrl(path);
        playerManager.load();
    }

    public void setVideoURI(String path) {
        setVideoPath(path);
    }

    public void setVideoURI(Uri uri) {
        // A null Uri becomes a null path, which only releases the player.
        setVideoPath(uri == null ? null : uri.toString());
    }

    /**
     * True when this view already holds the source at path.
     */
    public boolean B(String path) {
        // False after a release even for the same path, because a player must also exist.
        return playerManager != null && TextUtils.equals(videoPath, path);
    }

    /**
     * Called when playback starts, pauses or completes.
     */
    public void onPlaybackStateUpdate() {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (playerManager != null) {
            // this.speed above keeps the value for players made by later setVideoPath calls; this
            // updates the current player.
            playerManager.speed = speed;
            playerManager.setSpeed(speed);
        }
    }

    @Override
    public void start() {
        if (playerManager != null) {
            // resume and pause3 are the PlayerManager calls behind MediaPlayerControl's start and
            // pause.
            playerManager.resume();
        }
    }

    @Override
    public void pause() {
        if (playerManager != null) {
            playerManager.pause3();
        }
    }

    /**
     * Stops and frees the player; the view can open a source again.
     */
    public void releasePlayer() {
        if (playerManager != null) {
            // Detached first, so this view stops receiving events from the player being released.
            playerManager.setListener(null);
            playerManager.releasePlayer();
            playerManager = null;
        }
    }

    public void release() {
        releasePlayer();
    }

    @Override
    public int getDuration() {
        return playerManager == null ? 0 : playerManager.getDuration();
    }

    @Override
    public int getCurrentPosition() {
        return playerManager == null ? 0 : playerManager.getPosition();
    }

    @Override
    public void seekTo(int pos) {
        if (playerManager != null) {
            playerManager.seekTo(pos);
        }
    }

    @Override
    public boolean isPlaying() {
        return playerManager != null && playerManager.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        // No buffer level is tracked, so 0 is always reported.
        return 0;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    // ---- the player's events

    @Override
    public void onBuffering() {
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void onStart() {
        // Only the first start after setVideoPath counts as prepared; a start after a pause only
        // refreshes the state.
        if (!prepared) {
            prepared = true;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(playerManager);
            }
        }
        onPlaybackStateUpdate();
    }

    @Override
    public void onPause() {
        onPlaybackStateUpdate();
    }

    @Override
    public void onStopped() {
    }

    @Override
    public void onCompleted() {
        // The state hook runs before the owner hears of the completion.
        onPlaybackStateUpdate();
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion(playerManager);
        }
    }

    @Override
    public void onDurationChanged(int duration) {
    }

    @Override
    public void onSizeChanged(int width, int height, float videoAspectRatio) {
    }

    @Override
    public void onError2(String error, int errorExt) {
        if (onErrorListener != null) {
            // Only errorExt is passed on as the code; the error text is dropped and the listener's
            // boolean result is not used.
            onErrorListener.onError(playerManager, errorExt);
        }
    }
}
