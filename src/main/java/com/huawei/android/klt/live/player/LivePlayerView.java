/*
 * A layout view that wraps a video player widget and drives it for both live streams and recorded
 * playback, with the branch chosen by the type string in liveType ("live" or "playback"). Content
 * arrives through setPlayingUrl, setPlayingItem or setPlayingList and ends in setData or
 * playVideo, which set the URL and start the player. The callbacks installed in initView then
 * react to prepare, info, error and completion events: they update the status overlay, retry live
 * streams, resume from a saved position or advance through the playlist. Host lifecycle events
 * pause, restart or release the player. A host interval timer calls updateProgress on each tick,
 * which advances the live clock or reports the playback position to InPlayingListener. Most paths
 * cast getContext() to LiveMainActivity, so the view expects to be hosted by that activity.
 */
package com.huawei.android.klt.live.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.live.data.klt.livedetail.LiveIntroduceDetailBean;
import com.huawei.android.klt.live.databinding.LivePlayerViewLayoutBinding;
import com.huawei.android.klt.live.player.activity.LiveBaseActivity;
import com.huawei.android.klt.live.player.util.LivePlayerShortcutData;
import com.huawei.android.klt.live.player.util.LiveTypeModel;
import com.huawei.android.klt.live.player.util.PlayingListData;
import com.huawei.android.klt.live.ui.activity.LiveMainActivity;
import com.huawei.android.klt.live.viewmodel.LiveIntroduceViewModel;
import com.ixtavik.yaguplayer.video.widget.media.MuduVideoView;
import com.ixtavik.yaguplayer.video.widget.media.TextureRenderView;
import com.trello.rxlifecycle3.android.ActivityEvent;

import app.widget.util.ToastUtils;
import image.watermark.ImageLoader;
import app.util.BitmapUtils;
import app.live.R;
import app.live.shortcut.ShortcutDataListener;
import app.live.util.TimeFormatter;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.muduplayer.IMediaPlayer;

/**
 * binding and player are assigned only in bindViews, so every method that dereferences them
 * assumes bindViews has already run.
 */
public class LivePlayerView extends BaseConstraintLayout {

    private static final String TAG = LivePlayerView.class.getSimpleName();


    /**
     * While true, the prepare, error, info and completion callbacks return at once, so the
     * player's events are ignored until setHangUp(false).
     */
    private boolean hungUp = false;
    /**
     * Epoch milliseconds parsed in setLiveStartTime and compared with the current time to flag
     * whether the broadcast has started; ON_DESTROY resets it to 0.
     */
    private long liveStartTime;

    /**
     * Elapsed live time in milliseconds. setLiveStartTimeNew seeds it from seconds, updateProgress
     * adds 1000 per tick and updateLiveProgress catches it up after a pause; both updaters skip it
     * while it is zero or below.
     */
    private long liveProgressTime;
    /**
     * Formatted form of liveProgressTime, passed to onTimeChanged and copied into shortcut data.
     */
    private String currentTime;

    /**
     * The most recent TextureRenderView given to the player; createRenderView replaces it and
     * getRenderViewBitmap reads it back for screenshots.
     */
    private TextureRenderView renderView;
    /**
     * Set when playNext runs out of items; applyPlayState then restarts playback instead of
     * toggling pause.
     */
    private boolean playbackEnded;
    /**
     * Written by the info callback from the extra value compared with bufferThreshold, and set to
     * false on ON_DESTROY.
     */
    private boolean destroyed;
    /**
     * Becomes true once a timer tick or an info event shows the player advancing; only
     * handleErrorStop and setPlayGoing set it back to false.
     */
    private boolean playGoing;
    /**
     * An empty string means nothing is loaded. setPlayingUrl and setPlayingItem compare against it
     * to skip reloading the same URL, and playNext clears it before choosing the next item.
     */
    private String videoPath = "";
    /**
     * Threshold in milliseconds for the extra value of info event 707 (15 * 1000 = 15000).
     */
    private int bufferThreshold = 15 * 1000;
    private int seekPosition;

    /**
     * Retry count for playback errors
     */
    private int retryCount;
    /**
     * Upper bound on retryCount for live stream errors. retryCount returns to 0 when info event 3
     * arrives and in handleErrorStop.
     */
    private static final int MAX_RETRY = 5 * 1000;
    private MuduVideoView player;
    private LivePlayerViewLayoutBinding binding;
    /**
     * Replaced in bindViews by the model the hosting LiveBaseActivity returns; setPlayingUrl and
     * setPlayingItem set its type before loading.
     */
    private LiveTypeModel liveType = new LiveTypeModel();

    /** playing list related */
    private List<PlayingListData> playingList = new ArrayList<>();
    /**
     * Index of the current item in playingList; playNext increments it and wraps it to 0 past the
     * end.
     */
    private int playingIndex = 0;
    /**
     * When true, playNext wraps to the first item after the last one instead of reporting "end".
     */
    private boolean loopPlaylist = true;

    private InPlayingListener playingListener;
    /**
     * A single instance mutated on every playback tick and handed to onProgressChanged, so
     * listeners always receive the same object. seekToPlayingPosition also reads its totalLength.
     */
    private LiveProgressData progressData = new LiveProgressData();
    /**
     * Snapshot of liveProgressTime taken on ON_PAUSE, which updateLiveProgress adds the paused
     * wall time to.
     */
    private long liveProgressAtPause;
    /**
     * Last playback position and duration, in player units, recorded by updateProgress.
     * setupPlaybackUi and handleErrorStop use them to seek back after a restart.
     */
    private long savedPosition;
    private long savedDuration;
    /**
     * Wall-clock time of the last ON_PAUSE. It stays 0 until the first pause, which the below-1000
     * guard in updateLiveProgress catches.
     */
    private long pauseTime;
    private String screenshotPath;
    /**
     * Set by markPaused and cleared by markPlaying; ON_RESUME and restoreRender use it to pause
     * again after start() redraws the new surface.
     */
    private boolean paused = false;
    private boolean resumed;

    public LivePlayerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
    }

    /**
     * Called when the lifecycle state of a provider changes.
     *
     * @param source The source of the event
     * @param event The event
     */
    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // ON_RESUME catches up the live clock first, then attaches a fresh render view and starts
        // the player unless the host reports the player suspended. A fresh view is needed because
        // ON_STOP drops the old reference for non-live content.
        LogTool.debugWithTag(TAG, "onStateChanged: " + event.name());
        switch (event) {
            case ON_RESUME:
                resumed = true;
                updateLiveProgress();
                // Restart playback
                if (!((LiveMainActivity) getContext()).isPlayerSuspended()) {
                    player.setRenderView(createRenderView());
                    player.start();

                    // start() has just run unconditionally, so a user-paused player is paused
                    // again 100 ms later through updatePlayStateLater. Unpaused playback content
                    // instead notifies the host.
                    if (paused) {
                        postDelayed(this::updatePlayStateLater, 100);
                    } else {
                        if ("playback".equals(liveType.getType())) {
                            ((LiveMainActivity) getContext()).onPlaybackResumed();
                        }
                    }
                }
                break;
            // Records when and where the live clock stood, so the next ON_RESUME can add the time
            // spent away.
            case ON_PAUSE:
                resumed = false;
                pauseTime = System.currentTimeMillis();
                liveProgressAtPause = liveProgressTime;
                break;
            case ON_STOP:
                // Non-live content is paused, loses its render view and marks the host as not
                // playing. Live streams are not paused; player.resume() is called instead.
                if (!"live".equals(liveType.getType())) {
                    pausePlayer();
                    if (renderView != null) {
                        renderView = null;
                    }
                    ((LiveMainActivity) getContext()).setPlayingState(false);
                } else {
                    if (null != player) {
                        player.resume();
                    }
                }
                break;

            // Clears the loaded path and live timing, then releases the player; the case falls
            // through to default, which only breaks.
            case ON_DESTROY:
                /* Release all of the playback related data. */
                destroyed = false;
                videoPath = "";
                liveStartTime = 0;
                liveProgressTime = 0;
                releasePlayer();
            default:
                break;
        }
    }

    /**
     * Runs on the main thread for the action "live_online_action" with a true Boolean payload. A
     * stopped player is resumed only while the host is not suspended.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData data) {
        if (data.data != null && TextUtils.equals(data.action, "live_online_action") && (Boolean) data.data
                && !((LiveMainActivity) getContext()).isPlayerSuspended()) {
            if (null != player && !player.isPlaying()) {
                resumePlayer();
            }
        }
    }

    /**
     * Resume playback
     */
    public void resumePlayer() {
        LogTool.debugWithTag(TAG, "resumePlayer: ");
        // Only the listed status strings resume playback; any other status, such as "ended",
        // leaves the player as it is.
        switch (binding.statusTagLayout.getStatus()) {
            case "ongoing":
            case "expired":
            case "beginning":
            case "notStart":
            case "expiredDisplayable":
                resumePlayback();
                break;
        }
    }

    /**
     * Returns 0 when there is no player.
     */
    public int getVideoPosition() {
        if (null != player) {
            return player.getCurrentPosition();
        }
        return 0;
    }

    /**
     * Starts the host's interval timer, bound to the activity's DESTROY event, with updateProgress
     * as the tick handler. The info callback calls this each time event 3 arrives; outside
     * LiveMainActivity nothing starts.
     */
    public void getCurrentPlayingTime() {
        /**
         * Gets the playing time asynchronously
         */
        if (getContext() instanceof LiveMainActivity) {
            ((LiveMainActivity) getContext()).getIntervalTimer().start(((LiveMainActivity) getContext()).bindUntilEvent(ActivityEvent.DESTROY), this::updateProgress);
        }
    }

    /**
     * Live mode adds a fixed 1000 ms per tick, for example 65000 becomes 66000, and reports the
     * formatted text. Playback mode reads the real position and duration from the player, but only
     * while it is playing.
     */
    private void updateProgress(Long time) throws Exception {
        if ("live".equals(liveType.getType())) {
            playGoing = true;
            if (liveProgressTime > 0) {
                liveProgressTime += 1000;
                currentTime = TimeFormatter.formatDuration(liveProgressTime);
                if (null != playingListener) {
                    playingListener.onTimeChanged(currentTime);
                }
                binding.statusTagLayout.showCover(false);
                LogTool.debugWithTag(TAG, "live progress updating: " + liveType.getType() + "  time：" + time + "  going:" + liveProgressTime);
            }
        } else if ("playback".equals(liveType.getType())) {
            if (player.isPlaying()) {
                playGoing = true;
                String currentPosition = TimeFormatter.formatDuration(player.getCurrentPosition());
                String totalPosition = TimeFormatter.formatDuration(player.getDuration());
                // Joins current and total into a "current/total" string for the log;
                // File.separator is "/" on Android.
                String getCurrentPosition = currentPosition + File.separator + totalPosition;
                LogTool.debugWithTag(TAG, "getCurrentPosition: " + getCurrentPosition);
                progressData.currentPosition = currentPosition;
                progressData.totalDuration = totalPosition;
                progressData.goingPosition = player.getCurrentPosition();
                progressData.totalLength = player.getDuration();
                progressData.playingIndex = playingIndex;
                progressData.playingUrl = videoPath;

                // Kept so a later re-prepare or error can seek back to this point.
                savedPosition = player.getCurrentPosition();
                savedDuration = player.getDuration();
                if (null != playingListener) {
                    playingListener.onProgressChanged(progressData);
                }
                binding.statusTagLayout.showCover(false);
                LogTool.debugWithTag(TAG, "playback playing: " + liveType.getType());
            }
        }
    }

    
    /**
     * Calls resume() before start(), so a paused or ended player is restarted.
     */
    public void resumePlayback() {
        if (null != player) {
            player.resume();
            player.start();
        }
    }

    /**
     * Posted 100 ms after a restart to put a user-paused player back into the paused state.
     */
    private void updatePlayStateLater() {
        applyPlayState(false);
    }

    /**
     * An ended playlist takes priority: it restarts the player whatever the requested state is.
     */
    public void applyPlayState(boolean playing) {
        if (playbackEnded) {
            resumePlayback();
        } else if (playing) {
            markPlaying();
        } else {
            markPaused();
        }
    }

    /**
     * Same effect as updatePlayStateLater; restoreRender posts it after its own restart.
     */
    private void refreshPlayState() {
        applyPlayState(false);
    }

    public void markPaused() {
        paused = true;
        pausePlayer();
    }

    public void markPlaying() {
        paused = false;
        player.start();
    }

    /**
     * Guards skip a view that was never paused or has no live clock. For example, paused at
     * liveProgressAtPause 120000 and resumed 7400 ms later: addTime is 7000 and goingTime is
     * 127000. The value replaces liveProgressTime only if larger, so ticks that ran during the
     * pause are never undone.
     */
    private void updateLiveProgress() {
        if (pauseTime < 1000 || liveProgressTime <= 0) {
            return;
        }
        long nowTime = System.currentTimeMillis();
        if ("live".equals(liveType.getType())) {
            long contractTime = nowTime - pauseTime;
            long addTime = contractTime / 1000 * 1000;
            long goingTime = liveProgressAtPause + addTime;
            if (goingTime > liveProgressTime) {
                liveProgressTime = goingTime;
            }
        }
    }

    public boolean isPlaybackEnded() {
        return playbackEnded;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isPlayGoing() {
        return playGoing;
    }

    @Override
    public int getLayout() {
        return R.layout.live_player_view_layout;
    }

    public String getmVideoPath() {
        return videoPath;
    }

    /**
     * Reattaches a new render view when the host is not suspended. A paused player is then
     * started, so the surface receives a frame, and paused again 100 ms later.
     */
    public void restoreRender() {
        if (!((LiveMainActivity) getContext()).isPlayerSuspended()) {
            if (null != player) {
                player.setRenderView(createRenderView());
            }
        }
        if (paused) {
            if (!((LiveMainActivity) getContext()).isPlayerSuspended()) {
                player.start();
                if (paused) {postDelayed(this::refreshPlayState, 100);}
            }
        }
    }

    /**
     * Compares against the total length recorded by the last playback tick. For example, with
     * totalLength 300000, a request for 120000 seeks and shows the buffering control, while 300000
     * or more advances to the next item.
     */
    public void seekToPlayingPosition(int position) {
        seekPosition = position;
        if (null != player) {
            LogTool.debugWithTag(TAG, "seekToPlayingPosition: " + seekPosition + " " + toString());
            if (position < progressData.totalLength) {
                binding.statusTagLayout.setPlayControlVisible(true);
                player.seekTo(seekPosition);
            } else {
                playNext();
            }
        }
    }

    /**
     * Pauses, stops and detaches all four callbacks before releasing, so no further events reach
     * this view; then hides the widget. Any exception silently ends the remaining steps.
     */
    public void releasePlayer() {
        if (null != player) {
            pausePlayer();
            stopPlayer();
            try {
                player.setOnInfoListener(null);
                player.setOnCompletionListener(null);
                player.setOnPreparedListener(null);
                player.setOnErrorListener(null);
                player.release();
                player.releaseWithoutStop();
                player.setVisibility(GONE);
            } catch (Exception ignore) {}
        }
    }

    /**
     * Exceptions from the player are swallowed, so pausing an unprepared or released player does
     * not propagate an error.
     */
    private void pausePlayer() {
        if (null != player) {
            try {
                player.pause();
            } catch (Exception ignore) {}
        }
    }

    /**
     * Like pausePlayer, stop errors are swallowed.
     */
    private void stopPlayer() {
        if (null != player) {
            try {
                player.stopPlayback();
            } catch (Exception ignore) {}
        }
    }

    /**
     * Installs the prepare, error, info and completion callbacks and subscribes to live detail
     * updates; it needs player and binding from bindViews.
     */
    @Override
    public void initView() {
        LogTool.debugWithTag(TAG, "initListener: ");
        binding.statusTagLayout.setPlayerView(this);

        player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mediaPlayer) {
                LogTool.debugWithTag(TAG, "onPrepared: ");
                if (hungUp) {
                    return;
                }
                // A fresh prepare clears the ended flag and switches the overlay to the playing
                // state, which may also seek back to the saved playback position.
                playbackEnded = false;
                setupPlaybackUi();
            }
        });

        player.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
                LogTool.debugWithTag(TAG, "onError: " + i + "   i1: " + i1 + "  retryCount: " + retryCount);
                if (hungUp) {
                    return false;
                }
                // Only error -10000 is handled. An "ended" status stops at once. A live stream
                // under the retry limit shows loading, then either asks the host to refresh live
                // details, whose result arrives through observeLiveDetail, or replays videoPath
                // directly. Anything else goes to handleErrorStop.
                switch (i) {
                    case -10000:
                        // Retry the live stream a limited number of times
                        if ("ended".equals(binding.statusTagLayout.getStatus())) {
                            handleErrorStop();
                        } else if (retryCount < MAX_RETRY && TextUtils.equals(liveType.getType(), "live")) {
                            setControlsVisible(true, true);
                            
                            binding.statusTagLayout.setPlayControlVisible(true);
                            if ("ongoing".equals(binding.statusTagLayout.getStatus())
                                    && getContext() instanceof LiveMainActivity) {
                                ((LiveMainActivity) getContext()).refreshLiveDetail();
                            } else {
                                playVideo(videoPath);
                            }
                            // Counts each retry; info event 3 resets the count once frames arrive.
                            retryCount++;
                        } else {
                            handleErrorStop();
                        }
                        break;
                    default:
                        break;
                }
                // Returning false from every branch leaves the event unconsumed by this view.
                return false;
            }
        });
        /**
         * Listen for the live data and initiate a retry
         */
        observeLiveDetail();
        // observeLiveDetail is already registered at this point, so error-driven refreshes have a
        // receiver before info events begin.
        player.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
                if (hungUp) {
                    return false;
                }
                switch (i) {
                    // Event 3 hides the cover, note and buffering control, starts the progress
                    // timer, reports "start" and resets the retry budget.
                    case 3:
                        playGoing = true;
                        playbackEnded = false;
                        binding.statusTagLayout.showCover(false);
                        binding.statusTagLayout.showNote(false);
                        binding.statusTagLayout.setPlayingType(true);
                        binding.statusTagLayout.setPlayControlVisible(false); // Hide buffer
                        
                        getCurrentPlayingTime();
                        // Notify that playback started
                        sendStatus("start");
                        retryCount = 0;
                        break;
                    // These events only mark playback as moving.
                    case 10001:
                    case 10003:
                    case 10004:
                        playGoing = true;
                        break;
                    // 702 and 10008 hide the buffering control, and 701 shows it.
                    case 702:
                    case 10008:
                        binding.statusTagLayout.setPlayControlVisible(false); // Hide buffer
                        break;
                    case 701:
                        // Buffering started
                        binding.statusTagLayout.setPlayControlVisible(true);
                        break;
                    case 707:
                        // True when the extra value is at least bufferThreshold (15000).
                        destroyed = i1 >= bufferThreshold;
                        break;
                    // Each of these info codes shows the same playback error toast; the player is
                    // left running.
                    case -10000:
                    case -1010:
                    case -1007:
                    case -1004:
                    case -110:
                    case 1:
                    case 100:
                    case 200:
                        ToastUtils.makeText(getContext(), getResources().getString(R.string.live_playback_playing_error)).show();
                        break;
                    default:
                }
                return false;
            }
        });

        player.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                LogTool.debugWithTag(TAG, "onCompletion: " + iMediaPlayer.isPlaying());
                if (hungUp) {
                    return;
                }
                // End of an item always moves through the playlist logic in playNext.
                playNext();
            }
        });
    }

    /**
     * Replays the current path when the host is not suspended; otherwise the host reloads the live
     * session.
     */
    private void reloadVideo() {
        if (!((LiveMainActivity) getContext()).isPlayerSuspended()) {
            playVideo(videoPath);
        } else {
            ((LiveMainActivity) getContext()).reloadLive();
        }
    }

    /**
     * Processing error information
     */
    private void handleErrorStop() {
        LogTool.debugWithTag(TAG, "onErrorStop: ");
        // Live mode resets the retry budget, then seeks back only if savedPosition is at least 10
        // s before savedDuration. With both still 0, 0 <= -10000 fails, so the view is reset
        // instead. The player is released, the status becomes "ended" and the host is told the
        // live has stopped.
        if (TextUtils.equals(liveType.getType(), "live")) {
            retryCount = 0;
            /*
             * Save the latest playback position (fault tolerance):
             * If the savedPosition is less than (the total length of the video savedDuration - 10 s),
             * then the video is played from the previous playback position. Otherwise, it will not be played again.
             */
            if (player != null && savedPosition <= (savedDuration - 10 * 1000)) {
                player.resume();
                player.seekTo((int) savedPosition);
            } else {
                resetPlaybackView();
                playGoing = false;
            }

            /**
             * Release resources
             */
            releasePlayer();
            setPlayStatus("ended");

            if (getContext() instanceof LiveMainActivity) {
                ((LiveMainActivity) getContext()).onLiveStopped();
            }

        } else {
            // Non-live errors mark the status ended, hide loading, pause and show a playback error
            // toast without releasing the player.
            setPlayStatus("ended");
            setLoadingState(false);
            markPaused();
            ToastUtils.makeText(getContext(), getResources().getString(R.string.live_video_playback_error)).show();
        }
    }

    /**
     * Hides the cover, note, large icon, loading control and host placeholders. For playback it
     * seeks only when the saved position is at least 10 s in and at least 10 s before the end:
     * 45000 of 600000 seeks, while 5000 or 595000 does not.
     */
    public void setupPlaybackUi() {
        binding.statusTagLayout.showCover(false);
        binding.statusTagLayout.showNote(false);
        binding.statusTagLayout.setPlayingType(true);
        binding.statusTagLayout.showDefaultIcon(false, false);
        setLoadingState(false);
        ((LiveMainActivity) getContext()).setPlaceholderVisible(false);
        ((LiveMainActivity) getContext()).setPlayButtonVisible(false);
        if (TextUtils.equals(liveType.getType(), "playback") && null != player) {
            if (savedPosition >= 10 * 1000 && savedPosition <= (savedDuration - 10 * 1000)) {
                player.resume();
                player.seekTo((int) savedPosition);
            }
        }
    }

    /**
     * Posted by resetPlaybackView one second after a live reset.
     */
    private void stopLiveTimer() {
        ((LiveMainActivity) getContext()).getIntervalTimer().stop();
    }

    public void setSpeed(float speed) {
        if (null != player) {player.setSpeed(speed);}
    }

    /**
     * Hanging up pauses, stops and hides the widget; un-hanging shows and starts it. The flag also
     * mutes every player callback meanwhile.
     */
    public void setHangUp(boolean hangUp) {
        hungUp = hangUp;
        if (null != player) {
            if (hangUp) {
                pausePlayer();
                stopPlayer();
                player.setVisibility(GONE);
            } else {
                player.setVisibility(VISIBLE);
                player.start();
            }
        }
    }

    /**
     * Playback removes the status overlay from contentFrame entirely. Live switches it back to the
     * cover and stops the timer after one second.
     */
    public void resetPlaybackView() {
        if ("playback".equals(liveType.getType())) {
            binding.contentFrame.removeView(binding.statusTagLayout);
        } else if ("live".equals(liveType.getType())) {
            binding.statusTagLayout.setPlayingType(false);
            binding.statusTagLayout.showCover(true);
            postDelayed(this::stopLiveTimer, 1000);
        }
    }

    public void setLoadingState(boolean isLoading) {
        binding.statusTagLayout.setPlayControlVisible(isLoading);
    }

    /**
     * Show or hide large controls
     */
    public void setControlsVisible(boolean playControlVisible, boolean isLoading) {
        binding.statusTagLayout.showDefaultIcon(playControlVisible, isLoading);
    }

    /**
     * Only layoutState and the padding affect the layout; padding is applied equally on all four
     * sides of the cover.
     */
    public void setControlsLayout(boolean isEdit, boolean isFullScreen, int layoutState, int play_padding) {
        binding.statusTagLayout.resetMargin(layoutState);
        binding.statusTagLayout.getBinding().playerCover.setPadding(play_padding, play_padding, play_padding, play_padding);
    }

    public void setPlayGoing(boolean playGoing) {
        this.playGoing = playGoing;
    }

    /**
     * Empty or null paths are logged and ignored. Otherwise loading is shown, the current item
     * paused and the new URL started on the existing render view.
     */
    public void setData(String path) {
        if (TextUtils.isEmpty(path)) {
            LogTool.infoWithTag(TAG, "setData: no url set to play......");
            return;
        }
        LogTool.debugWithTag(TAG, "setData 0: ");
        binding.statusTagLayout.setPlayControlVisible(true);
        videoPath = path;
        LogTool.debugWithTag(TAG, "setData 1: ");
        if (null != player) {
            pausePlayer();
        }
        LogTool.debugWithTag(TAG, "setData 2: ");
        player.setUrl(videoPath);
        LogTool.debugWithTag(TAG, "setData 4: ");
        player.start();
        LogTool.debugWithTag(TAG, "setData: " + videoPath);
    }

    /**
     * Play the next video
     */
    private void playNext() {
        ((LiveMainActivity) getContext()).onVideoCompleted(player.getDuration());
        
        // The host learns the finished item's duration before the path and saved position are
        // cleared, so the next item starts from the beginning.
        videoPath = "";

        savedPosition = 0;
        // With 3 items and index 1, the index becomes 2 and item 2 plays. From index 2 it becomes
        // 3, which is past the end, so it wraps to 0 and loops. The in-range branch also needs
        // more than one item. With an empty list, or when not looping, "end" is sent and
        // playbackEnded is set.
        playingIndex += 1;
        if (playingIndex <= (playingList.size() - 1)) {
            if (playingList.size() > 1 && !TextUtils.isEmpty(playingList.get(playingIndex).url)) {
                playVideo(playingList.get(playingIndex).url);
                ((LiveMainActivity) getContext()).onVideoChanged(String.valueOf(playingList.get(playingIndex).videoId));
            } else {
                LogTool.infoWithTag(TAG, "playing list is empty....");
            }
        } else if (playingIndex > (playingList.size() - 1)) {
            playingIndex = 0;
            if (loopPlaylist) {
                if (!playingList.isEmpty() && !TextUtils.isEmpty(playingList.get(playingIndex).url)) {
                    playVideo(playingList.get(playingIndex).url);
                    ((LiveMainActivity) getContext()).onVideoChanged(String.valueOf(playingList.get(playingIndex).videoId));
                } else {
                    // Playback is complete
                    sendStatus("end");
                    playbackEnded = true;
                }
            } else {
                // Playback is complete
                sendStatus("end");
                playbackEnded = true;
            }
        }
    }

    /**
     * Play video
     */
    private void playVideo(String getmVideoPath) {
        // Unlike setData, this always attaches a fresh render view before setting the URL and
        // starting.
        videoPath = getmVideoPath;

        pausePlayer();
        player.setRenderView(createRenderView());

        player.setUrl(videoPath);
        player.start();
    }

    private TextureRenderView createRenderView() {
        // Each call replaces the reference, so getRenderViewBitmap captures only the view most
        // recently attached.
        renderView = null;
        renderView = new TextureRenderView(getContext());
        return renderView;
    }

    @Override
    public void bindViews(View view) {
        
        // Binds the layout and adopts the host's type model. Registration with
        // LiveEventBusObserveManager is what routes events to onEventMainThread.
        screenshotPath = LogTool.getLogPath() + "/shot";
        binding = LivePlayerViewLayoutBinding.bind(view);

        if (getContext() instanceof LiveBaseActivity) {
            liveType = ((LiveBaseActivity) getContext()).getLiveTypeModel();
        }
        LiveEventBusObserveManager.getInstance().register(this);

        player = binding.videoView;
        // The widget gets a black background, a new render view and aspect mode 0; the wrapper
        // itself takes no focus or clicks.
        player.setBackgroundColor(getResources().getColor(R.color.host_black));
        player.setTranslucent(false, null);
        renderView = new TextureRenderView(getContext());
        player.setRenderView(renderView);
        setAspectFit();

        this.setFocusableInTouchMode(false);
        this.setFocusable(false);
        this.setClickable(false);
    }

    /**
     * The type is always updated, but the player reloads only when the path differs from the one
     * already loaded.
     */
    public void setPlayingUrl(String getmVideoPath, @NonNull String type) {
        liveType.setLiveType(type);
        if (!TextUtils.equals(videoPath, getmVideoPath)) {
            videoPath = getmVideoPath;
            setData(videoPath);
        }
    }

    public void setLiveStartTime(String liveStartProgress) {
        // Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone. A start time earlier
        // than now flags the broadcast as started. Parse failures are logged and leave both fields
        // unchanged.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            liveStartTime = dateFormat.parse(liveStartProgress).getTime();
            // Whether the broadcast has started
            binding.statusTagLayout.setBoolExpired(liveStartTime - System.currentTimeMillis() < 0);
        } catch (ParseException e) {
            LogTool.infoWithTag(TAG, e.getMessage());
        }
    }

    public void setInPlayingListener(InPlayingListener playingListener) {
        this.playingListener = playingListener;
    }

    /**
     * Initial live progress
     *
     * @param getLiveStartTimeNew Current live video playback time
     */
    public void setLiveStartTimeNew(String getLiveStartTimeNew) {
        if (!TextUtils.isEmpty(getLiveStartTimeNew)) {
            // Input is in seconds; "90" becomes 90000 ms. An empty string leaves the clock
            // unchanged.
            liveProgressTime = Long.parseLong(getLiveStartTimeNew) * 1000;
        }
    }

    public void setPlayingList(List<PlayingListData> playingList) {
        // Stores the caller's list by reference; playNext reads it on every completion.
        this.playingList = playingList;
    }

    public void setPlayingItem(int index, String path, @NonNull String type) {
        // Resetting savedPosition stops setupPlaybackUi from seeking into the new item. A new
        // render view is attached only when the path actually changes.
        playingIndex = index;
        liveType.setLiveType(type);
        savedPosition = 0;

        if (!TextUtils.equals(videoPath, path)) {
            videoPath = path;
            if (null != player) {
                pausePlayer();
                player.setRenderView(createRenderView());
            }
            setData(videoPath);
        }
    }

    public void setCoverData(String coverPath) {
        binding.statusTagLayout.setCoverData(coverPath);
    }

    public void setPlayStatus(String status) {
        binding.statusTagLayout.setStatus(status);
    }

    public void setAspectFit() {
        player.setAspectRatio(0);
    }

    public void setAspectFill() {
        player.setAspectRatio(1);
    }

    public LivePlayerViewLayoutBinding getBinding() {
        return binding;
    }

    /**
     * Send play status
     *
     * @param status start/end
     */
    private void sendStatus(String status) {
        // Status values sent are "start" on first frames and "end" when the playlist finishes.
        if (null != playingListener) {
            playingListener.onStatusChanged(status);
        }
    }

    /**
     * Records the position as a number and formatted text for the current type. The image comes
     * from the host's shared view, merged with its watermark bitmap if any; otherwise from the
     * cover if visible; otherwise from the player's screen image, falling back to the render view
     * bitmap. The listener is called from asynchronous callbacks, and without an image when none
     * could be captured.
     */
    public void createShortcut(ShortcutDataListener listener) {
        LivePlayerShortcutData shortcutData = new LivePlayerShortcutData();
        if ("playback".equals(liveType.getType())) {
            shortcutData.playCurrentTime = progressData.goingPosition;
            shortcutData.playingTime = progressData.currentPosition;
        } else if ("live".equals(liveType.getType())) {
            shortcutData.liveGoingPosition = liveProgressTime;
            shortcutData.liveGoingTime = currentTime;
        }

        Bitmap map = null;
        if (((LiveMainActivity) getContext()).isSharedViewShown()) {
            View redView = ((LiveMainActivity) getContext()).getSharedView();
            if (null != redView) {
                redView.invalidate();
                redView.setDrawingCacheEnabled(true);
                redView.buildDrawingCache();
                Bitmap bitmap = redView.getDrawingCache();
                map = bitmap;
            }

            if (null != map) {
                Bitmap waterMarkImg = ((LiveMainActivity) getContext()).getWatermarkBitmap();
                if (null != waterMarkImg) {
                    map = BitmapUtils.mergeBitmap(map, waterMarkImg);
                }
            }

        } else {
            if (binding.statusTagLayout.getBinding().playerCover.getVisibility() == VISIBLE) {
                map = BitmapUtils.fromView(binding.statusTagLayout.getBinding().playerCover);
            }
        }

        // Timestamp of the capture, taken before the image callbacks complete.
        shortcutData.shortcutDate = Calendar.getInstance().getTime();

        if (null != map) {
            ImageLoader.drawWatermark(map, "LIVE_WATERMARK_SWITCH",
                bitmap -> {
                    shortcutData.shortcutBitMap = bitmap;
                    listener.onShortcutData(shortcutData);
                });
        } else {
            player.getScreenImage(new MuduVideoView.IScreenImageCallBack() {
                @Override
                public void onResult(Bitmap bitmap) {
                    if (null != bitmap) {
                        shortcutData.shortcutBitMap = bitmap;
                    } else {
                        shortcutData.shortcutBitMap = getRenderViewBitmap();
                    }

                    if (null == shortcutData.shortcutBitMap) {
                        listener.onShortcutData(shortcutData);
                    } else {
                        ImageLoader.drawWatermark(shortcutData.shortcutBitMap, "LIVE_WATERMARK_SWITCH", bitmap1 -> {
                            shortcutData.shortcutBitMap = bitmap1;
                            listener.onShortcutData(shortcutData);
                        });
                    }
                }
            });
        }
    }

    /**
     * Returns null when no render view is attached.
     */
    private Bitmap getRenderViewBitmap() {
        if (null == renderView) {
            return null;
        }
        if (renderView instanceof TextureRenderView) {
            return renderView.getBitmap();
        }
        return null;
    }

    /**
     * Video play listener
     */
    public interface InPlayingListener {
        /**
         * Called on each playback tick with the shared progressData instance.
         */
        void onProgressChanged(LiveProgressData data);

        /**
         * Called on each live tick with the formatted elapsed time.
         */
        void onTimeChanged(String timeType);

        void onStatusChanged(String status);
    }

    /**
     * Observe live data
     */
    private void observeLiveDetail() {
        // Observes with the host activity as lifecycle owner. A null bean or an "ongoing" status
        // reloads the stream; any other status stops it through handleErrorStop. This completes
        // the retry path started by refreshLiveDetail in the error callback.
        if (!(getContext() instanceof LiveMainActivity)) {
            return;
        }
        LiveIntroduceViewModel liveIntroduceViewModel = ((LiveMainActivity) getContext()).getViewModel(LiveIntroduceViewModel.class);
        if (liveIntroduceViewModel == null) {
            return;
        }
        liveIntroduceViewModel.liveDetailData.observe((LiveMainActivity) getContext(), new Observer<LiveIntroduceDetailBean>() {
            @Override
            public void onChanged(LiveIntroduceDetailBean bean) {
                if (bean != null && bean.getData() != null) {
                    LogTool.debugWithTag(TAG, "liveDetailBeanForRetry status = " + bean.getData().status);
                    if ("ongoing".equals(bean.getData().status)) {
                        reloadVideo();
                    } else {
                        handleErrorStop();
                    }
                } else {
                    LogTool.debugWithTag(TAG, "liveDetailBeanForRetry null to retry...");
                    reloadVideo();
                }
            }
        });
    }
}
