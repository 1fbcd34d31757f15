/*
 * Logs media3 player events through LogTool under one tag, on top of the media3 EventLogger it
 * extends with the given track selector. Only some callbacks write a line: playback parameters,
 * single-argument discontinuities, timeline changes, loading, metadata, errors, the legacy state
 * callback, repeat mode and shuffle mode. The other callbacks call Player.Listener's default
 * methods. Times print as seconds with two decimals, and session times count from construction.
 * One window and one period object are reused by every timeline log.
 */
package com.huawei.android.klt.widget.mydownload.utils;

import android.os.SystemClock;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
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
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector;

import com.huawei.android.klt.core.log.LogTool;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;


@UnstableApi
public final class EventLogger extends androidx.media3.exoplayer.util.EventLogger implements Player.Listener, MetadataOutput {
    private static final String TAG = "EventLogger";
    /**
     * Shared by every time string. The US locale keeps the decimal point a dot, with exactly two
     * fraction digits and no grouping, so 1234567 ms formats as "1234.57".
     */
    public static final NumberFormat TIME_FORMAT;

    static {
        NumberFormat instance = NumberFormat.getInstance(Locale.US);
        TIME_FORMAT = instance;
        instance.setMinimumFractionDigits(2);
        TIME_FORMAT.setMaximumFractionDigits(2);
        TIME_FORMAT.setGroupingUsed(false);
    }

    /**
     * Scratch objects that timeline.getWindow and getPeriod fill in place, so onTimelineChanged
     * allocates nothing per entry; after a call they hold the last entry logged.
     */
    public final Timeline.Window window;
    public final Timeline.Period period;
    /**
     * Origin for getSessionTimeString. elapsedRealtime is monotonic and counts deep sleep, so
     * wall-clock changes do not shift it.
     */
    public final long startTimeMs;

    public EventLogger(MappingTrackSelector trackSelector) {
        super(trackSelector);
        this.window = new Timeline.Window();
        this.period = new Timeline.Period();
        this.startTimeMs = SystemClock.elapsedRealtime();
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        // Speed and pitch are printed with two decimals by String.format, which uses the default
        // locale rather than TIME_FORMAT.
        LogTool.debugWithTag(TAG, "playbackParameters " + String.format("[speed=%.2f, pitch=%.2f]", Float.valueOf(playbackParameters.speed), Float.valueOf(playbackParameters.pitch)));
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        LogTool.debugWithTag(TAG, "positionDiscontinuity [" + getDiscontinuityReasonString(reason) + "]");
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        int periodCount = timeline.getPeriodCount();
        int windowCount = timeline.getWindowCount();
        LogTool.debugWithTag(TAG, "sourceInfo [periodCount=" + periodCount + ", windowCount=" + windowCount);
        // At most the first three periods and three windows are logged, with "..." marking more;
        // five periods log three lines followed by "...".
        for (int i = 0; i < Math.min(periodCount, 3); i++) {
            timeline.getPeriod(i, this.period);
            LogTool.debugWithTag(TAG, "  period [" + getTimeString(this.period.getDurationMs()) + "]");
        }
        if (periodCount > 3) {
            LogTool.debugWithTag(TAG, "  ...");
        }
        for (int i = 0; i < Math.min(windowCount, 3); i++) {
            timeline.getWindow(i, this.window);
            // Each window line shows its duration, then whether it is seekable, then whether it is
            // dynamic.
            LogTool.debugWithTag(TAG, "  window [" + getTimeString(this.window.getDurationMs()) + ", " + this.window.isSeekable + ", " + this.window.isDynamic + "]");
        }
        if (windowCount > 3) {
            LogTool.debugWithTag(TAG, "  ...");
        }
        // Closes the bracket opened by the sourceInfo line.
        LogTool.debugWithTag(TAG, "]");
    }

    /**
     * AUTO_TRANSITION is logged as PERIOD_TRANSITION, and any value not listed gives "?".
     */
    public static String getDiscontinuityReasonString(int reason) {
        if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
            return "PERIOD_TRANSITION";
        }
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            return "SEEK";
        }
        if (reason == Player.DISCONTINUITY_REASON_SEEK_ADJUSTMENT) {
            return "SEEK_ADJUSTMENT";
        }
        // After this check only INTERNAL remains, so it falls through to the last return; the
        // repeat-mode and state mappers below use the same pattern.
        if (reason != Player.DISCONTINUITY_REASON_INTERNAL) {
            return "?";
        }
        return "INTERNAL";
    }

    public static String getRepeatModeString(int repeatMode) {
        if (repeatMode == Player.REPEAT_MODE_OFF) {
            return "OFF";
        }
        if (repeatMode == Player.REPEAT_MODE_ONE) {
            return "ONE";
        }
        if (repeatMode != Player.REPEAT_MODE_ALL) {
            return "?";
        }
        return "ALL";
    }

    public static String getStateString(int state) {
        if (state == Player.STATE_IDLE) {
            return "I";
        }
        if (state == Player.STATE_BUFFERING) {
            return "B";
        }
        if (state == Player.STATE_READY) {
            return "R";
        }
        if (state != Player.STATE_ENDED) {
            return "?";
        }
        return "E";
    }

    /**
     * C.TIME_UNSET, the marker for unknown durations, prints as "?". Any other value is
     * milliseconds shown as seconds, so 90500 becomes "90.50".
     */
    public static String getTimeString(long timeMs) {
        return timeMs == C.TIME_UNSET ? "?" : TIME_FORMAT.format(timeMs / 1000.0f);
    }

    /**
     * Time since construction; 65432 ms after startTimeMs gives "65.43".
     */
    public final String getSessionTimeString() {
        return getTimeString(SystemClock.elapsedRealtime() - this.startTimeMs);
    }

    /**
     * This override and the other Player.Listener.super calls defer to the interface's default
     * methods, so those events produce no log line from this class.
     */
    @Override
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        Player.Listener.super.onAudioAttributesChanged(audioAttributes);
    }

    @Override
    public void onAudioSessionIdChanged(int i) {
        Player.Listener.super.onAudioSessionIdChanged(i);
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands commands) {
        Player.Listener.super.onAvailableCommandsChanged(commands);
    }

    @Override
    public void onCues(CueGroup cueGroup) {
        Player.Listener.super.onCues(cueGroup);
    }

    @Override
    public void onCues(List list) {
        Player.Listener.super.onCues(list);
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        Player.Listener.super.onDeviceInfoChanged(deviceInfo);
    }

    @Override
    public void onDeviceVolumeChanged(int i, boolean muted) {
        Player.Listener.super.onDeviceVolumeChanged(i, muted);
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
        // Only the legacy loading callback logs here; onIsLoadingChanged above defers to the
        // default.
        LogTool.debugWithTag(TAG, "loading [" + isLoading + "]");
    }

    @Override
    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
        Player.Listener.super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs);
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int i) {
        Player.Listener.super.onMediaItemTransition(mediaItem, i);
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
    }

    @Override
    public void onMetadata(Metadata metadata) {
        // Only the fact that metadata arrived is noted; its contents are not logged.
        LogTool.debugWithTag(TAG, "onMetadata");
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int i) {
        Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, i);
    }

    @Override
    public void onPlaybackStateChanged(int i) {
        Player.Listener.super.onPlaybackStateChanged(i);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int i) {
        Player.Listener.super.onPlaybackSuppressionReasonChanged(i);
    }

    @Override
    public void onPlayerError(PlaybackException playbackException) {
        // Errors go to LogTool's error method together with the exception and the session time at
        // failure.
        LogTool.errorWithTagAndThrowable(TAG, "playerFailed [" + getSessionTimeString() + "]", playbackException);
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException playbackException) {
        Player.Listener.super.onPlayerErrorChanged(playbackException);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int i) {
        // The legacy combined callback logs session time, playWhenReady and the one-letter state,
        // for example "state [12.30, true, R]".
        LogTool.debugWithTag(TAG, "state [" + getSessionTimeString() + ", " + playWhenReady + ", " + getStateString(i) + "]");
    }

    @Override
    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        Player.Listener.super.onPlaylistMetadataChanged(mediaMetadata);
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // This three-argument discontinuity override does not log; only the single-argument
        // onPositionDiscontinuity above writes a line.
        Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
    }

    @Override
    public void onRenderedFirstFrame() {
        Player.Listener.super.onRenderedFirstFrame();
    }

    @Override
    public void onRepeatModeChanged(int i) {
        // Unknown repeat modes print as "?".
        LogTool.debugWithTag(TAG, "repeatMode [" + getRepeatModeString(i) + "]");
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
        // Logs the new shuffle flag as true or false.
        LogTool.debugWithTag(TAG, "shuffleModeEnabled [" + shuffleModeEnabled + "]");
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
    public void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
        Player.Listener.super.onTrackSelectionParametersChanged(trackSelectionParameters);
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
        Player.Listener.super.onTracksChanged(tracks);
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        Player.Listener.super.onVideoSizeChanged(videoSize);
    }

    @Override
    public void onVolumeChanged(float f) {
        Player.Listener.super.onVolumeChanged(f);
    }
}
