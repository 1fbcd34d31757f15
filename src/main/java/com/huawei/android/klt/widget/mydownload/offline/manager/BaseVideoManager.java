/*
 * Owns the lifecycle of a single PlayerManager and the playback state that outlives it: the
 * pending seek, the speed and the last reported video size. prepare frees any earlier manager,
 * builds a new one through createDataSourceFactory and attaches it to the current view's player
 * view, passing this object as its status listener. The status callbacks then forward to
 * currentPlayer. initViews must run first so that prepare has a context, and the view must be made
 * current before prepare so that its player view is passed. release ends the cycle: it notifies
 * the departing view and clears every reference.
 */
package com.huawei.android.klt.widget.mydownload.offline.manager;

import android.content.Context;

import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.SimpleExoPlayer;

import com.huawei.android.klt.widget.R;

import unnamed.ControlListener;
import unnamed.MediaStatusListener;
import unnamed.PlayerListener;
import unnamed.PlayerManager;
import unnamed.VideoManager;

/**
 * The shared video manager: one player (made by the subclass's PlayerManager) for whichever view
 * plays through it now (the current player). The player's events go to that view; a seek asked
 * for before the player is ready is made once it is.
 */
public abstract class BaseVideoManager implements VideoManager, MediaStatusListener {
    /** The id of the full-screen copy of a video view, and of the small one it came from. */
    public static final int FULLSCREEN_ID = R.id.host_video_full_screen;
    public static final int SMALL_ID = R.id.host_video_small_window;

    /**
     * The application context, set once by initViews and handed to each new PlayerManager; before
     * initViews runs, prepare passes null.
     */
    private Context context;
    /**
     * Null before prepare and after release; every playback call checks it and then does nothing
     * or returns 0 or false.
     */
    private PlayerManager playerManager;
    /**
     * Written by both setListener and setCurrentPlayer and cleared by release; every status
     * callback goes to it.
     */
    private PlayerListener currentPlayer;
    private PlayerListener lastPlayer;
    private PlayerListener playCallback;
    private String playTag = "";
    private int playPosition = -22;
    /**
     * A seek asked for while no player exists. onPrepared applies it only when it is above 0 and
     * then zeroes it, and release zeroes it too. Example: seekTo(5000) before prepare stores 5000,
     * and the new player seeks to 5000 once prepared.
     */
    private long seekPosition;
    private long playbackOffset;
    /**
     * The last size from onVideoSizeChanged; prepare resets both to 0 so a new source never
     * reports the old size.
     */
    private int videoWidth;
    private int videoHeight;
    /**
     * Kept here so that a speed chosen before or between players is applied again in every
     * onPrepared.
     */
    private float speed = 1f;

    /**
     * Called by each prepare for a fresh manager; a null result leaves no player, and every later
     * call is then a no-op.
     */
    protected abstract PlayerManager createDataSourceFactory();

    /**
     * The views hand their context in on each use; the application's is kept.
     */
    public void initViews(Context context) {
        // Only the first non-null context is kept. Taking its application context means no
        // activity is held here.
        if (this.context == null && context != null) {
            this.context = context.getApplicationContext();
        }
    }

    public PlayerManager getPlayerManager() {
        return playerManager;
    }

    @Override
    public SimpleExoPlayer getPlayer() {
        // Null before prepare, after release, and while the manager has no player yet; seekTo and
        // isPaused use this to tell whether there is a player to act on.
        return playerManager == null ? null : playerManager.getPlayer();
    }

    /**
     * The current view's replay / previous / next controls.
     */
    public ControlListener getCurrentListener() {
        // Null when no view is current or when the current view does not implement these controls.
        return currentPlayer instanceof ControlListener ? (ControlListener) currentPlayer : null;
    }

    @Override
    public PlayerListener getCurrentPlayer() {
        return currentPlayer;
    }

    @Override
    public void setCurrentPlayer(PlayerListener player) {
        currentPlayer = player;
    }

    @Override
    public PlayerListener getLastPlayer() {
        return lastPlayer;
    }

    @Override
    public void setLastPlayer(PlayerListener player) {
        lastPlayer = player;
    }

    @Override
    public void setListener(PlayerListener listener) {
        currentPlayer = listener;
    }

    @Override
    public void setPlayCallback(PlayerListener callback) {
        playCallback = callback;
    }

    @Override
    public String getPlayTag() {
        return playTag;
    }

    @Override
    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    @Override
    public int getPlayPosition() {
        return playPosition;
    }

    @Override
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    @Override
    public long getSeekPosition() {
        return seekPosition;
    }

    @Override
    public void setSeekPosition(long seekPosition) {
        this.seekPosition = seekPosition;
    }

    @Override
    public long getPlaybackOffset() {
        return playbackOffset;
    }

    @Override
    public void setPlaybackOffset(long playbackOffset) {
        this.playbackOffset = playbackOffset;
    }

    /**
     * A new player for the video, shown in the current view; the one before is released.
     */
    @Override
    public void prepare(String url, int contentType) {
        // The old manager is freed first, so only one ever exists. The pending seek and the speed
        // are not reset here, so onPrepared applies them to the new manager.
        releasePlayer();
        videoWidth = 0;
        videoHeight = 0;
        playerManager = createDataSourceFactory();
        if (playerManager != null) {
            // The current view's player view is read at this moment; a view made current later is
            // not attached by this call.
            playerManager.prepare(context, url, contentType,
                    currentPlayer == null ? null : currentPlayer.getPlayerView(), this);
        }
    }

    @Override
    public void changeSource(String url, int contentType) {
        if (playerManager != null) {
            // Only swaps the source in an existing player; without an earlier prepare nothing
            // happens.
            playerManager.changeSource(url, contentType);
        }
    }

    @Override
    public void start() {
        if (playerManager != null) {
            playerManager.start();
        }
    }

    @Override
    public void pause() {
        if (playerManager != null) {
            playerManager.pause();
        }
    }

    @Override
    public void seekTo(long position) {
        // Tests getPlayer rather than the manager, so the seek is also stored while a manager
        // exists but its player does not yet.
        if (getPlayer() == null) {
            seekPosition = position;
        } else {
            playerManager.seekTo(position);
        }
    }

    @Override
    public void setSpeed(float speed) {
        this.speed = speed;
        // Applied at once when a player exists; otherwise onPrepared applies the stored value.
        if (playerManager != null) {
            playerManager.setSpeed(speed);
        }
    }

    @Override
    public boolean isPlaying() {
        return playerManager != null && playerManager.isPlaying();
    }

    @Override
    public boolean isPaused() {
        Player player = getPlayer();
        // Paused means ready but not set to play, so a buffering or ended player is not reported
        // as paused.
        return player != null && player.getPlaybackState() == Player.STATE_READY && !player.getPlayWhenReady();
    }

    @Override
    public long getCurrentPosition() {
        return playerManager == null ? 0 : playerManager.getCurrentPosition();
    }

    /**
     * 0 while the length is not known yet.
     */
    @Override
    public long getDuration() {
        long duration = playerManager == null ? 0 : playerManager.getDuration();
        // C.TIME_UNSET is media3's marker for an unknown length; without this mapping, callers
        // would get a large negative number.
        return duration == C.TIME_UNSET ? 0 : duration;
    }

    @Override
    public int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public int getVideoHeight() {
        return videoHeight;
    }

    /**
     * With the screen off, a video that does not play on in the background pauses.
     */
    @Override
    public void onScreenOff() {
        // The view is asked only while something is actually playing. When tryResumeInBackground
        // returns false, the pause goes through the view's own onPause.
        if (currentPlayer != null && isPlaying() && !currentPlayer.tryResumeInBackground()) {
            currentPlayer.onPause();
        }
    }

    @Override
    public void onScreenOn() {
        if (currentPlayer != null) {
            currentPlayer.syncPlayState();
        }
    }

    /**
     * The view leaves (its page goes back or away): the video stops and the player is released.
     */
    public boolean handleBackPressed() {
        // True means a view was current and has now been released; false means there was nothing
        // to stop.
        boolean hadVideo = currentPlayer != null;
        release();
        return hadVideo;
    }

    /**
     * The current view gives its video up (it keeps its place) and the player is released.
     */
    public void release() {
        // Kept in a local because currentPlayer is cleared below, but the same view still gets
        // onRelease and onVideoReset afterwards.
        PlayerListener player = currentPlayer;
        if (player != null) {
            // Told before the player is freed, while getPlayer still returns it.
            player.onCompletion();
        }
        releasePlayer();
        // A pending seek must not carry over to the next video.
        seekPosition = 0;
        currentPlayer = null;
        lastPlayer = null;
        playCallback = null;
        if (player != null) {
            player.onRelease();
            player.onVideoReset();
        }
    }

    private void releasePlayer() {
        if (playerManager != null) {
            playerManager.release();
            playerManager = null;
        }
    }

    @Override
    public void onPrepared() {
        // Only a positive position is applied, and it is applied once. A stored 0 means there is
        // no pending seek.
        if (seekPosition > 0 && playerManager != null) {
            playerManager.seekTo(seekPosition);
            seekPosition = 0;
        }
        if (playerManager != null) {
            // Applied again on every prepare, so a speed chosen earlier also holds for the new
            // player.
            playerManager.setSpeed(speed);
        }
        if (currentPlayer != null) {
            // The view hears onPrepared only after the seek and the speed are set.
            currentPlayer.onPrepared();
        }
    }

    @Override
    public void onBuffering() {
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onCompletion() {
        if (currentPlayer != null) {
            // A natural end arrives as onAutoCompletion; onCompletion is the call release makes
            // when it stops a view.
            currentPlayer.onAutoCompletion();
        }
    }

    @Override
    public void onStateChanged() {
        if (currentPlayer != null) {
            currentPlayer.onPlayerStateChanged();
        }
    }

    @Override
    public void onError(PlaybackException error) {
        if (currentPlayer != null) {
            currentPlayer.onError(error);
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int sarNum, int sarDen) {
        // Stored before the view is told, because the view's callback carries no size and the
        // values are read through getVideoWidth and getVideoHeight. sarNum and sarDen are not
        // kept.
        videoWidth = width;
        videoHeight = height;
        if (currentPlayer != null) {
            currentPlayer.onVideoSizeChanged();
        }
    }
}
