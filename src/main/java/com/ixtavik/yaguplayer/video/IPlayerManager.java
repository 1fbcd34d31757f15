/*
 * Declares what a player backend wraps around an IMediaPlayer: set-up from a Uri with headers, a
 * live flag and a cache key, then playback control, surface binding, looping and speed, and
 * queries for position, duration, video size, aspect ratio, buffering and network speed.
 */
package com.ixtavik.yaguplayer.video;

import android.content.Context;
import android.net.Uri;
import android.view.SurfaceHolder;

import java.util.Map;

import tv.danmaku.ijk.media.muduplayer.IMediaPlayer;

public interface IPlayerManager {
    String IJK_NATIVE_LOG_OPTION = "ijk_native_log_level";
    String NO_STRING_VALUE = "empty";
    int NO_LONG_VALUE = -11235;

    /**
     * Declared to throw Exception, so callers must handle any failure to set up the player.
     */
    void initVideoPlayer(Context context, Uri uri, Map<String, String> header, boolean isLive, String cacheKey) throws Exception;

    IMediaPlayer getMediaPlayer();

    boolean canAutoLooping();

    boolean isSurfaceSupportLockCanvas();

    void start();

    void pause();

    boolean isPlaying();

    int getBufferedPercentage();

    void setBufferedPercentage(int percentage);

    void seekTo(long time);

    void release();

    long getNetSpeed();

    void setDisplay(SurfaceHolder sh);

    long getCurrentPosition();

    long getDuration();

    int getVideoWidth();

    int getVideoHeight();

    int getVideoSarNum();

    int getVideoSarDen();

    void setSpeed(float speed);

    /**
     * set long value player option
     */
    void setPlayerOption(String option, String name, long value);

    /**
     * Takes the interval as an int.
     */
    void setPTSInterval(int ptsInterval);

    int getAudioSessionId();

    void setLooping(boolean isLooping);
}
