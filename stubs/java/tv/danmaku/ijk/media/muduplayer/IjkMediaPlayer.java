package tv.danmaku.ijk.media.muduplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;

import java.io.IOException;
import java.util.Map;

/**
 * Stand-in for ijkplayer's player (tv.danmaku.ijk.media IjkMediaPlayer, not served; it decodes with
 * FFmpeg in native code on a device). Only the members the app's players use. It keeps the
 * player's states and clock without decoding: preparing a source reports prepared with no video
 * size, the position runs while started (scaled by the speed), seeking moves it, options are kept.
 * Callbacks come on the main looper, as ijkplayer's do.
 */
public class IjkMediaPlayer implements IMediaPlayer {
    public static final int IJK_LOG_ERROR = 6;
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_SWS = 3;
    public static final int OPT_CATEGORY_PLAYER = 4;
    public static final int SDL_FCC_RV32 = 0x32335652;

    public interface OnNativeInvokeListener {
        boolean onNativeInvoke(int what, Bundle args);
    }

    private static int sLogLevel = IJK_LOG_ERROR;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Bundle mOptions = new Bundle();
    private String mDataSource;
    private Surface mSurface;
    private boolean mPrepared;
    private boolean mPlaying;
    private long mPositionMs;
    private long mStartedAt;
    private float mSpeed = 1.0f;
    private float mVolume = 1.0f;
    private boolean mScreenOnWhilePlaying;
    private int mAudioStreamType;

    private OnPreparedListener mOnPreparedListener;
    private OnCompletionListener mOnCompletionListener;
    private OnBufferingUpdateListener mOnBufferingUpdateListener;
    private OnSeekCompleteListener mOnSeekCompleteListener;
    private OnVideoSizeChangedListener mOnVideoSizeChangedListener;
    private OnErrorListener mOnErrorListener;
    private OnInfoListener mOnInfoListener;
    private OnNativeInvokeListener mOnNativeInvokeListener;

    public IjkMediaPlayer(Context context) {
    }

    public static void native_setLogLevel(int level) {
        // Only stored here; ijkplayer hands the level to its native logging.
        sLogLevel = level;
    }

    public void setOption(int category, String name, long value) {
        mOptions.putLong(category + ":" + name, value);
    }

    public void setOption(int category, String name, String value) {
        mOptions.putString(category + ":" + name, value);
    }

    public void setAudioStreamType(int streamType) {
        mAudioStreamType = streamType;
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
        mScreenOnWhilePlaying = screenOn;
    }

    public void setSurface(Surface surface) {
        // Only kept here; nothing is drawn on it, while ijkplayer renders the decoded video to it.
        mSurface = surface;
    }

    public void setDataSource(String path) throws IOException {
        if (TextUtils.isEmpty(path)) {
            throw new IOException("empty data source");
        }
        mDataSource = path;
    }

    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
        // The context and headers are ignored and the address is kept as text only. ijkplayer also
        // opens file and content addresses itself and sends the headers with HTTP requests.
        setDataSource(uri != null ? uri.toString() : null);
    }

    /** Reports prepared (no video size known without decoding), or an error when no source is set. */
    public void prepareAsync() {
        mMainHandler.post(() -> {
            if (mDataSource == null) {
                if (mOnErrorListener != null) {
                    mOnErrorListener.onError(this, MEDIA_ERROR_UNKNOWN, 0);
                }
                return;
            }
            mPrepared = true;
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared(this);
            }
        });
    }

    public void start() {
        if (mPrepared && !mPlaying) {
            mPlaying = true;
            mStartedAt = SystemClock.uptimeMillis();
        }
    }

    public void pause() {
        mPositionMs = getCurrentPosition();
        mPlaying = false;
    }

    public void stop() {
        mPlaying = false;
        mPrepared = false;
        mPositionMs = 0;
    }

    /** Back to idle: stopped, with no source and no pending callbacks; the listeners stay. */
    public void reset() {
        stop();
        mDataSource = null;
        mMainHandler.removeCallbacksAndMessages(null);
    }

    public void release() {
        stop();
        mDataSource = null;
        mSurface = null;
        mMainHandler.removeCallbacksAndMessages(null);
        mOnPreparedListener = null;
        mOnCompletionListener = null;
        mOnBufferingUpdateListener = null;
        mOnSeekCompleteListener = null;
        mOnVideoSizeChangedListener = null;
        mOnErrorListener = null;
        mOnInfoListener = null;
        mOnNativeInvokeListener = null;
    }

    public void seekTo(long msec) {
        mPositionMs = Math.max(0, msec);
        mStartedAt = SystemClock.uptimeMillis();
        mMainHandler.post(() -> {
            if (mOnSeekCompleteListener != null) {
                mOnSeekCompleteListener.onSeekComplete(this);
            }
        });
    }

    @Override
    public boolean isPlaying() {
        return mPlaying;
    }

    public long getCurrentPosition() {
        if (!mPlaying) {
            return mPositionMs;
        }
        return mPositionMs + (long) ((SystemClock.uptimeMillis() - mStartedAt) * mSpeed);
    }

    /** Unknown without decoding the source (as for a live stream). */
    public long getDuration() {
        return 0;
    }

    public long getPlayableDuration() {
        return getCurrentPosition();
    }

    public void setSpeed(float speed) {
        if (mPlaying) {
            mPositionMs = getCurrentPosition();
            mStartedAt = SystemClock.uptimeMillis();
        }
        mSpeed = speed;
    }

    public float getSpeed() {
        return mSpeed;
    }

    public void setVolume(float left, float right) {
        // The right-channel value is ignored here; ijkplayer applies each channel's volume.
        mVolume = left;
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public int getVideoSarNum() {
        return 0;
    }

    @Override
    public int getVideoSarDen() {
        return 0;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    /**
     * In this stub, this listener is only kept and never called, and so are the buffering,
     * video-size, info and native-invoke listeners. ijkplayer calls them from its event loop, for
     * example on reaching the end. The clock here keeps running past any end.
     */
    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        mOnBufferingUpdateListener = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        mOnSeekCompleteListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        mOnVideoSizeChangedListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    public void setOnNativeInvokeListener(OnNativeInvokeListener listener) {
        mOnNativeInvokeListener = listener;
    }
}
