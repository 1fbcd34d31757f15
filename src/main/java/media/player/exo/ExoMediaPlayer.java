/*
 * Wraps one ExoPlayer instance for playing a single URL or local file path, and reports its
 * errors, state changes and video size to a PlayerListener. open tears down any earlier player and
 * builds a new one. It picks an HLS or progressive source: HTTP with an optional cookie, or a
 * FileProvider URI for a local path. It then attaches the surface holder set beforehand and
 * prepares the player without starting it. start2, pause2, stop2 and release drive the player and
 * toggle the window's keep-screen-on flag, which is added only when displayType is 2.
 */
package media.player.exo;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.video.VideoSize;
import com.huawei.android.klt.core.log.LogTool;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Registers itself as the Player.Listener of each player that open builds, so the overrides below
 * hear only the current player.
 */
public class ExoMediaPlayer implements Player.Listener {
    private static final String TAG = "ExoMediaPlayer";
    /**
     * Sent as the User-Agent on every HTTP request made through open.
     */
    private static final String USER_AGENT = "Knowledge";

    public Context context;
    public ExoPlayer player;
    public String url;
    public PlayerListener listener;
    public SurfaceHolder surfaceHolder;
    /**
     * Only the value 2 is checked, in start2, to decide whether to keep the screen on.
     */
    public int displayType;
    /**
     * While null, both flag helpers do nothing.
     */
    public Window mWindow;
    /**
     * open puts the cookie under "Cookie" and sends the whole map, and entries stay in the map
     * between open calls.
     */
    public HashMap<String, String> headers = new HashMap<>();

    public ExoMediaPlayer(Context context) {
        this.context = context;
    }

    /**
     * Exceptions thrown by the window are logged and swallowed, so the playback call that
     * triggered this still completes.
     */
    public final void addFLAG_KEEP_SCREEN_ON() {
        Log.i(TAG, "add FLAG_KEEP_SCREEN_ON");
        if(mWindow != null) {
            Log.i(TAG, "mWindow: " + mWindow);
            try {
                mWindow.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }
    }

    /**
     * Called from pause2, stop2 and release whatever displayType is.
     */
    public final void clearFLAG_KEEP_SCREEN_ON() {
        Log.i(TAG, "clear FLAG_KEEP_SCREEN_ON");
        if(mWindow != null) {
            Log.i(TAG, "mWindow: " + mWindow);
            try {
                mWindow.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }
    }

    /**
     * 获取当前播放进度
     */
    public long getPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        }
        return 0;
    }

    /**
     * 获取总播放时长
     */
    public long getDuration() {
        // Returns 0 without a player; ExoPlayer itself reports an unknown duration as
        // C.TIME_UNSET.
        if (player != null) {
            return player.getDuration();
        }
        return 0;
    }

    public boolean isPlayWhenReady() {
        // False before open and after release, since player is then null.
        if (player != null) {
            return player.getPlayWhenReady();
        }
        return false;
    }

    public void pause2() {
        Log.i(TAG, "pause()");
        if (player != null) {
            // Clearing playWhenReady pauses without freeing resources, so start2 resumes from the
            // same position.
            player.setPlayWhenReady(false);
        }
        clearFLAG_KEEP_SCREEN_ON();
    }

    public void seekTo(long position) {
        if (player != null) {
            // Position is in milliseconds; the call is ignored until a player has been opened.
            player.seekTo(position);
        }
    }

    /**
     * Builds a fresh player for u and prepares it without starting playback, so start2 must
     * follow. The surface holder has to be set beforehand to be attached; the listener is read
     * whenever a callback arrives.
     */
    public void open(String u, String cookie) {
        this.url = u;
        // Tearing down the earlier player first keeps one player and one listener registration; a
        // failure while releasing is only logged.
        if (player != null) {
            try {
                release();
            } catch (Exception e) {
                LogTool.i(TAG, "error" + e.getMessage());
            }
        }
        DefaultTrackSelector trackSelector = new DefaultTrackSelector();

        player = new ExoPlayer.Builder(context).build();

        BaseMediaSource mediaSource;
        // A prefix of "http" covers both http and https; anything else is treated as a local file
        // path.
        if (url.startsWith("http")) {
            DefaultHttpDataSource.Factory dataSourceFactory;
            // Both factories use 20-second connect and read timeouts and do not follow redirects
            // that switch between http and https.
            if (TextUtils.isEmpty(cookie)) {
                dataSourceFactory = new DefaultHttpDataSource.Factory()
                    .setUserAgent(USER_AGENT)
                    .setConnectTimeoutMs(20000)
                    .setReadTimeoutMs(20000)
                    .setAllowCrossProtocolRedirects(false);
            } else {
                headers.put("Cookie", cookie);
                dataSourceFactory = new DefaultHttpDataSource.Factory()
                    .setUserAgent(USER_AGENT)
                    .setConnectTimeoutMs(20000)
                    .setReadTimeoutMs(20000)
                    .setAllowCrossProtocolRedirects(false)
                    .setDefaultRequestProperties(headers);
            }
            if (url.endsWith(".m3u8") ||
                url.toLowerCase(Locale.ROOT).endsWith(".m3u8") ||
                url.toLowerCase(Locale.ROOT).contains(".m3u8?")) {
                mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(
                    new MediaItem.Builder()
                        .setUri(url)
                        .setMimeType(MimeTypes.APPLICATION_M3U8)
                        .build());
            } else {
                mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(url)));
            }
        } else {
            DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context);
            // The authority is the package name plus ".provider"; getUriForFile throws
            // IllegalArgumentException for a file outside the provider's configured paths, and
            // that exception propagates out of open.
            Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", new File(url));
            mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
        }

        // A holder set after open is not attached to the current player.
        if (surfaceHolder != null) {
            player.setVideoSurfaceHolder(surfaceHolder);
        }
        // Registering this object routes errors, state changes and video size to listener through
        // the overrides below.
        player.addListener(this);
        player.addAnalyticsListener(new EventLogger(trackSelector, TAG));
        // Preparing starts loading only; playback begins once start2 sets playWhenReady.
        player.prepare(mediaSource);
    }

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public void setPlaybackSpeed(float playbackSpeed) {
        PlaybackParameters param = new PlaybackParameters(playbackSpeed);
        // Must follow open, because player is used here without a null check; pitch stays at its
        // default.
        player.setPlaybackParameters(param);
    }

    public void setWindow(Window window) {
        this.mWindow = window;
    }

    public void start2() {
        Log.d(TAG, "start()");
        if (player != null) {
            player.setPlayWhenReady(true);
        }
        // Only displayType 2 keeps the screen on; other types start without touching the window.
        if (displayType == 2) {
            addFLAG_KEEP_SCREEN_ON();
        }
    }

    public void stop2() {
        Log.i(TAG, "stop()");
        if (player != null) {
            // Stops playback and loading but keeps the player instance, unlike release.
            player.stop();
        }
        clearFLAG_KEEP_SCREEN_ON();
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // Only the exception message reaches the listener, and that message may be null.
        if (listener != null) {
            listener.onError(error.getMessage());
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (listener != null) {
            listener.onStateChanged(playWhenReady, playbackState);
        }
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        if (listener != null) {
            // Passes the rotation the renderer did not apply and the pixel aspect ratio so the
            // listener can size its view.
            listener.onVideoSizeChanged2(videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees, videoSize.pixelWidthHeightRatio);
        }
    }

    public void release() {
        Log.i(TAG, "release()");
        if (player != null) {
            // Nulling player afterwards makes the getters return defaults and lets open build a
            // new one.
            player.stop();
            player.release();
            player.removeListener(this);
            player = null;
        }
        // The flag is cleared even when no player exists.
        clearFLAG_KEEP_SCREEN_ON();
    }

    /**
     * From here on each callback is empty or calls the Player.Listener default, so none of them
     * reaches PlayerListener.
     */
    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands availableCommands) {
        Player.Listener.super.onAvailableCommandsChanged(availableCommands);
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onRenderedFirstFrame() {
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
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        Player.Listener.super.onMediaItemTransition(mediaItem, reason);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelectionArray) {

    }

    @Override
    public void onAudioSessionIdChanged(int audioSessionId) {
        Player.Listener.super.onAudioSessionIdChanged(audioSessionId);
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
    }

    @Override
    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        Player.Listener.super.onPlaylistMetadataChanged(mediaMetadata);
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
    public void onCues(List<Cue> cues) {
        Player.Listener.super.onCues(cues);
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
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        Player.Listener.super.onAudioAttributesChanged(audioAttributes);
    }

    @Override
    public void onVolumeChanged(float volume) {
        Player.Listener.super.onVolumeChanged(volume);
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        Player.Listener.super.onSkipSilenceEnabledChanged(skipSilenceEnabled);
    }

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        Player.Listener.super.onTrackSelectionParametersChanged(parameters);
    }

    @Override
    public void onTracksInfoChanged(TracksInfo tracksInfo) {
        Player.Listener.super.onTracksInfoChanged(tracksInfo);
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {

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
    public void onTimelineChanged(Timeline timeline, int reason) {

    }

    @Override
    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
        Player.Listener.super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs);
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        Player.Listener.super.onEvents(player, events);
    }

    /**
     * Receives the three events this class forwards: state changes, video size and error messages.
     */
    public interface PlayerListener {
        void onStateChanged(boolean playWhenReady, int playbackState);

        void onVideoSizeChanged2(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

        void onError(String error);
    }
}
