/*
 * Wraps a media3 ExoPlayer so a caller can load one media URL at a time, control playback, and
 * receive errors, state changes and video size through a single PlayerListener. setSource builds a
 * new player on each call and releases any earlier one. It picks an HTTP or local-file data source
 * and an HLS or progressive media source from the URL, attaches the stored surface holder, then
 * prepares. The surface holder, listener, window and state should be set before setSource and
 * start2, because the surface is applied only when the player is built. Playback calls also add or
 * clear the window's keep-screen-on flag.
 */
package com.huawei.android.klt.widget.player;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.Window;

import androidx.core.content.FileProvider;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.util.EventLogger;

import com.huawei.android.klt.core.log.LogTool;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The helper class of {@link ExoPlayer}.
 */
@UnstableApi
public class ExoMediaPlayer implements Player.Listener {
    private static final String TAG = "ExoMediaPlayer";
    public Context context;
    public ExoPlayer player;
    public SurfaceHolder surfaceHolder;
    public PlayerListener listener;
    /**
     * Set through setState; start2 adds the keep-screen-on flag only when this equals 2.
     */
    public int mediaState;
    /**
     * Window whose keep-screen-on flag is toggled; while it is null the keep-screen-on methods
     * only log.
     */
    public Window mWindow;
    /**
     * Sent only when setSource gets a non-empty cookie, stored under "Cookie"; entries are never
     * removed, so an earlier cookie stays in the map.
     */
    public HashMap<String, String> requestHeaders = new HashMap<>();
    public String mediaUrl;

    public ExoMediaPlayer(Context context) {
        this.context = context;
    }

    /**
     * Keeps the display on during playback; a failure from the window is logged and not rethrown.
     */
    public final void keepScreenOn() {
        LogTool.infoWithTag(TAG, "add FLAG_KEEP_SCREEN_ON");
        if (mWindow != null) {
            LogTool.infoWithTag(TAG, "mWindow: " + mWindow);
            try {
                mWindow.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } catch (Exception e) {
                LogTool.errorWithTagAndThrowable(TAG, e.getMessage(), e);
            }
        }
    }

    /**
     * Counterpart of keepScreenOn, called by pause2, stop2 and release even when no player exists.
     */
    public final void clearKeepScreenOn() {
        LogTool.infoWithTag(TAG, "clear FLAG_KEEP_SCREEN_ON");
        if (mWindow != null) {
            LogTool.infoWithTag(TAG, "mWindow: " + mWindow);
            try {
                mWindow.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } catch (Exception e) {
                LogTool.errorWithTagAndThrowable(TAG, e.getMessage(), e);
            }
        }
    }

    /**
     * Milliseconds from the player, or 0 before setSource or after release.
     */
    public long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0L;
    }

    /**
     * Milliseconds from the player, which may be C.TIME_UNSET until the duration is known; 0 when
     * there is no player.
     */
    public long getDuration() {
        return player != null ? player.getDuration() : 0L;
    }

    public boolean isPlayWhenReady() {
        return player != null && player.getPlayWhenReady();
    }

    /**
     * Clears play-when-ready instead of stopping, so the position and buffered media are kept and
     * start2 resumes from there.
     */
    public void pause2() {
        LogTool.infoWithTag(TAG, "pause()");
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        clearKeepScreenOn();
    }

    /**
     * Position is in milliseconds; ignored when there is no player.
     */
    public void seekTo(long position) {
        if (player != null) {
            player.seekTo(position);
        }
    }

    public void setSource(String mediaUrl, String cookie) {
        this.mediaUrl = mediaUrl;
        // Releasing first stops the old player and detaches this listener, so its callbacks no
        // longer reach the listener; a failure is logged and a new player is built anyway.
        if (player != null) {
            try {
                release();
            } catch (Exception exception) {
                LogTool.errorWithTag(TAG, "error" + exception.getMessage());
            }
        }

        // This selector is only passed to EventLogger; the player is built with its own default
        // selector.
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
        player = new ExoPlayer.Builder(context).build();

        BaseMediaSource source;
        // Any URL starting with "http" (http and https) is streamed; anything else is treated as a
        // local file path.
        if (mediaUrl.startsWith("http")) {
            DefaultHttpDataSource.Factory httpDataSourceFactory;
            // Both branches use a fixed user agent, 20-second connect and read timeouts, and
            // refuse redirects that switch between http and https.
            if (TextUtils.isEmpty(cookie)) {
                httpDataSourceFactory = new DefaultHttpDataSource.Factory()
                    .setUserAgent("Knowledge")
                    .setConnectTimeoutMs(20000)
                    .setReadTimeoutMs(20000)
                    .setAllowCrossProtocolRedirects(false);
            } else {
                // The cookie is sent as a default request property on every request of this
                // source.
                requestHeaders.put("Cookie", cookie);
                httpDataSourceFactory = new DefaultHttpDataSource.Factory()
                    .setUserAgent("Knowledge")
                    .setConnectTimeoutMs(20000)
                    .setReadTimeoutMs(20000)
                    .setAllowCrossProtocolRedirects(false)
                    .setDefaultRequestProperties(requestHeaders);
            }
            if (mediaUrl.endsWith(".m3u8") || mediaUrl
                .toLowerCase(Locale.ROOT)
                .endsWith(".m3u8") || mediaUrl
                .toLowerCase(Locale.ROOT)
                .contains(".m3u8?")) {
                // The explicit HLS MIME type goes with the URL in the media item.
                source = new HlsMediaSource.Factory(httpDataSourceFactory).createMediaSource(new MediaItem
                    .Builder().setUri(mediaUrl).setMimeType("application/x-mpegURL").build());
            } else {
                source = new ProgressiveMediaSource
                    .Factory(httpDataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(mediaUrl)));
            }
        } else {
            DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context);
            // The path becomes a content URI through the FileProvider with authority package name
            // plus ".provider"; getUriForFile throws if that provider's paths do not cover the
            // file, and nothing here catches it.
            Uri fileUri = FileProvider.getUriForFile(context,
                context.getApplicationContext().getPackageName() + ".provider", new File(mediaUrl));

            source = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem
                .fromUri(fileUri));
        }
        // A holder set after this call is not applied to the current player.
        if (surfaceHolder != null) {
            player.setVideoSurfaceHolder(surfaceHolder);
        }
        // Registers this object so errors, state changes and video size reach the PlayerListener.
        player.addListener(this);
        // Logs player events under TAG.
        player.addAnalyticsListener(new EventLogger(trackSelector, TAG));
        // Preparing only loads the media; ExoPlayer starts with play-when-ready false, so nothing
        // plays until start2.
        player.prepare(source);
    }

    /**
     * Speed is a multiplier, e.g. 1.5f; the one-argument PlaybackParameters keeps pitch at 1. It
     * uses player directly, so setSource must come first.
     */
    public void setPlaybackSpeed(float speed) {
        PlaybackParameters parameters = new PlaybackParameters(speed);
        player.setPlaybackParameters(parameters);
    }

    /**
     * Plays once ready; the screen is kept on only when mediaState is 2, so with any other state
     * it may turn off during playback.
     */
    public void start2() {
        LogTool.debugWithTag(TAG, "start()");
        if (player != null) {
            player.setPlayWhenReady(true);
        }
        if (mediaState == 2) {
            keepScreenOn();
        }
    }

    /**
     * The player instance stays after stop, so release is still needed, and a new setSource loads
     * media again.
     */
    public void stop2() {
        LogTool.infoWithTag(TAG, "stop()");
        if (player != null) {
            player.stop();
        }
        clearKeepScreenOn();
    }

    /**
     * Callback contract for the owner: onPlayStateChanged receives the raw Player playback-state
     * constants, and onVideoSizeChanged2 receives the VideoSize fields unpacked.
     */
    public interface PlayerListener {
        void onError(String error);

        void onPlayStateChanged(boolean playWhenReady, int playbackState);

        void onVideoSizeChanged2(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);
    }

    /**
     * Only the message text is forwarded, and it can be null; the error code and cause are
     * dropped.
     */
    @Override
    public void onPlayerError(PlaybackException error) {
        if (listener != null) {
            listener.onError(error.getMessage());
        }
    }

    /**
     * Forwards both values unchanged, so the owner sees play-when-ready and playback state
     * together.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (listener != null) {
            listener.onPlayStateChanged(playWhenReady, playbackState);
        }
    }

    /**
     * Unpacks VideoSize so the listener does not depend on the media3 type.
     */
    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        if (listener != null) {
            listener.onVideoSizeChanged2(videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees,
                videoSize.pixelWidthHeightRatio);
        }
    }

    /**
     * Stops, releases and detaches the player, then nulls it so the getters return defaults and
     * setSource builds a fresh one; safe to call repeatedly.
     */
    public void release() {
        LogTool.infoWithTag(TAG, "release()");
        if (player != null) {
            player.stop();
            player.release();
            player.removeListener(this);
            player = null;
        }
        clearKeepScreenOn();
    }

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    /**
     * Takes effect at the next setSource, not on a player that already exists.
     */
    public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
    }

    public void setState(int state) {
        this.mediaState = state;
    }

    public void setWindow(Window window) {
        this.mWindow = window;
    }

    /**
     * This override and the ones after it only call the Player.Listener defaults, which are empty,
     * so they add no behaviour.
     */
    @Override
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        Player.Listener.super.onAudioAttributesChanged(audioAttributes);
    }

    @Override
    public void onAudioSessionIdChanged(int audioSessionId) {
        Player.Listener.super.onAudioSessionIdChanged(audioSessionId);
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands availableCommands) {
        Player.Listener.super.onAvailableCommandsChanged(availableCommands);
    }

    @Override
    public void onCues(CueGroup cueGroup) {
        Player.Listener.super.onCues(cueGroup);
    }

    @Override
    public void onCues(List<Cue> cues) {
        Player.Listener.super.onCues(cues);
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        Player.Listener.super.onDeviceInfoChanged(deviceInfo);
    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {
        Player.Listener.super.onDeviceVolumeChanged(volume, muted);
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        Player.Listener.super.onEvents(player, events);
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        Player.Listener.super.onIsLoadingChanged(isLoading);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Player.Listener.super.onIsPlayingChanged(isPlaying);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Player.Listener.super.onLoadingChanged(isLoading);
    }

    @Override
    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
        Player.Listener.super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs);
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        Player.Listener.super.onMediaItemTransition(mediaItem, reason);
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
    }

    @Override
    public void onMetadata(Metadata metadata) {
        Player.Listener.super.onMetadata(metadata);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
    }

    /**
     * Playback-state changes reach the owner through onPlayerStateChanged, not through this
     * callback.
     */
    @Override
    public void onPlaybackStateChanged(int playbackState) {
        Player.Listener.super.onPlaybackStateChanged(playbackState);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        Player.Listener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {
        Player.Listener.super.onPlayerErrorChanged(error);
    }

    @Override
    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        Player.Listener.super.onPlaylistMetadataChanged(mediaMetadata);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        Player.Listener.super.onPositionDiscontinuity(reason);
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition,
        int reason) {
        Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
    }

    @Override
    public void onRenderedFirstFrame() {
        Player.Listener.super.onRenderedFirstFrame();
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Player.Listener.super.onRepeatModeChanged(repeatMode);
    }

    @Override
    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
        Player.Listener.super.onSeekBackIncrementChanged(seekBackIncrementMs);
    }

    @Override
    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
        Player.Listener.super.onSeekForwardIncrementChanged(seekForwardIncrementMs);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Player.Listener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        Player.Listener.super.onSkipSilenceEnabledChanged(skipSilenceEnabled);
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        Player.Listener.super.onSurfaceSizeChanged(width, height);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.Listener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        Player.Listener.super.onTrackSelectionParametersChanged(parameters);
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
        Player.Listener.super.onTracksChanged(tracks);
    }

    @Override
    public void onVolumeChanged(float volume) {
        Player.Listener.super.onVolumeChanged(volume);
    }
}
