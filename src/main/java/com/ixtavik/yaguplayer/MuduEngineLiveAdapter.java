/*
 * Wraps one IjkMediaPlayer and one TextureRenderView behind IMuduLivePlayManager and keeps its own
 * playback state in mCurrentState, apart from the native player's state. The constructor builds
 * the player with native options, then the view, whose surface callbacks attach and detach a
 * Surface on the player. startPlay resets the player, applies the options and surface again,
 * registers the listeners, sets the source and prepares asynchronously. onPrepared then calls
 * start, which moves the state to PLAYING. Pausing captures the current frame as a cover bitmap,
 * which is redrawn when a new surface appears while paused; player events are passed on to
 * MuduLiveListener.
 */
package com.ixtavik.yaguplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixtavik.yaguplayer.live.IMuduLivePlayManager;
import com.ixtavik.yaguplayer.live.MuduLiveConstant;
import com.ixtavik.yaguplayer.live.MuduLiveListener;
import com.ixtavik.yaguplayer.live.widget.media.IMuduLiveController;
import com.ixtavik.yaguplayer.video.widget.media.IRenderView;
import com.ixtavik.yaguplayer.video.widget.media.TextureRenderView;

import java.io.IOException;
import java.util.Map;

import tv.danmaku.ijk.media.muduplayer.IMediaPlayer;
import tv.danmaku.ijk.media.muduplayer.IjkMediaPlayer;

public class MuduEngineLiveAdapter implements IMuduLivePlayManager {

    private static final String TAG = MuduEngineLiveAdapter.class.getSimpleName();

    private Context mContext;

    /**
     * Set to IDLE by startPlay (through resetPlayer), stopPlay and destroy, PREPARED by
     * onPrepared, PLAYING by start, PAUSED by pause, PLAYBACK_COMPLETED by onCompletion and ERROR
     * by onError.
     */
    private int mCurrentState = STATE_IDLE;
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    /**
     * May stay null; every callback checks it before forwarding.
     */
    private MuduLiveListener mLiveListener;

    /**
     * Width, height and sample aspect ratio are read from the player in onPrepared and
     * onVideoSizeChanged; zero means not yet known, so the render view is only updated when both
     * parts of a pair are nonzero.
     */
    private int mVideoWidth = 0;
    private int mVideoHeight = 0;
    private int mVideoSarNum = 0;
    private int mVideoSarDen = 0;
    /**
     * Stays 0 until setAspectRatio is called, so initRenderView gives the view aspect ratio 0.
     */
    private int mAspectRatio;

    /**
     * Wraps the view's SurfaceTexture; set in onSurfaceCreated and cleared in onSurfaceDestroyed,
     * so resetPlayer attaches only a surface that still exists.
     */
    private Surface mRenderSurface;
    private IjkMediaPlayer mLivePlayer;
    private AudioManager mAudioManager;
    private IMuduLiveController mMediaController;
    /**
     * Frame captured at pause time; releasePauseCover recycles it only while the state is not
     * PAUSED.
     */
    private Bitmap mFullPauseBitmap;
    /**
     * Kept apart from the player so initVideo can apply the speed again on each startPlay; it
     * changes only when setRate finds a player.
     */
    private float mRate = 1.0f;
    private TextureRenderView mRenderView;

    private Object mTag;

    /**
     * Using the application context means the adapter holds no reference to a caller's Activity.
     * The player is built before the render view, so the surface callbacks registered in
     * initRenderView find mLivePlayer set.
     */
    public MuduEngineLiveAdapter(Context context) {

        mContext = context.getApplicationContext();
        mAudioManager = (AudioManager) mContext
                .getSystemService(Context.AUDIO_SERVICE);
        initPlayer();
        this.mCurrentState = STATE_IDLE;
        initRenderView();
    }

    private void initPlayer() {
        mLivePlayer = new IjkMediaPlayer(mContext);
        mLivePlayer
                .setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Returns true for every native event, so each one is accepted without inspection.
        mLivePlayer.setOnNativeInvokeListener(new IjkMediaPlayer.OnNativeInvokeListener() {
            @Override
            public boolean onNativeInvoke(int i, Bundle bundle) {
                return true;
            }
        });
        // Options are applied here, before any data source is set, and again after every reset in
        // resetPlayer.
        initVideoOption();
        // A static call, not tied to this player instance; only error-level native logs are kept.
        IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_ERROR);
    }

    private void initRenderView() {
        mRenderView = new TextureRenderView(mContext);
        mRenderView.setAspectRatio(mAspectRatio);
        mRenderView.addRenderCallback(mShCallback);
    }

    @Override
    public void bindMediaController(IMuduLiveController mediaController) {
        mMediaController = mediaController;
    }

    /**
     * The surface is detached before release. The state is set to IDLE before releasePauseCover,
     * which recycles the cover only outside PAUSED, so a cover kept from a pause is freed too.
     */
    @Override
    public void destroy() {
        if (mLivePlayer != null) {
            mLivePlayer.setSurface(null);
            mLivePlayer.release();
        }
        if (mRenderView != null && mShCallback != null) {
            mRenderView.removeRenderCallback(mShCallback);
        }
        mCurrentState = STATE_IDLE;
        releasePauseCover();
        mMediaController = null;
    }

    @Override
    public void bindRenderView() {

    }

    /**
     * Returns 0 without a player; otherwise the player's long position is narrowed to int.
     */
    @Override
    public int getCurrentPosition() {
        if (mLivePlayer == null) {
            return 0;
        }
        return (int) mLivePlayer.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        if (mLivePlayer == null) {
            return 0;
        }
        return (int) mLivePlayer.getDuration();
    }

    @Override
    public int getPlayableDuration() {
        if (mLivePlayer == null) {
            return 0;
        }
        return (int) mLivePlayer.getPlayableDuration();
    }

    /**
     * Returns 1 without a player; otherwise it returns the player's own speed, not the stored
     * mRate.
     */
    @Override
    public float getRate() {
        if (mLivePlayer == null) {
            return 1;
        }
        return mLivePlayer.getSpeed();
    }

    @Override
    public View getRenderView() {
        return mRenderView;
    }

    @Override
    public Object getTag() {
        return mTag;
    }

    @Override
    public boolean isError() {
        return mCurrentState == STATE_ERROR;
    }

    /**
     * True only for PREPARED, PLAYING, PAUSED and PLAYBACK_COMPLETED, and only while a player
     * exists.
     */
    @Override
    public boolean isInPlaybackState() {
        return (mLivePlayer != null && mCurrentState != STATE_ERROR && mCurrentState != STATE_IDLE && mCurrentState != STATE_PREPARING);
    }

    @Override
    public boolean isPaused() {
        return mCurrentState == STATE_PAUSED;
    }

    /**
     * Asks the native player rather than mCurrentState, so the answer can differ from the tracked
     * state.
     */
    @Override
    public boolean isPlaying() {
        if (mLivePlayer == null) {
            return false;
        }
        if (mRenderView == null) {
            return false;
        }
        return mLivePlayer.isPlaying();
    }

    /**
     * The native pause is always issued, but state and cover change only from PLAYING or PREPARED.
     * The old cover is released before the state becomes PAUSED, then a fresh frame is captured. A
     * second pause finds PAUSED and keeps the first cover.
     */
    @Override
    public int pause() {
        if (mLivePlayer == null) {
            return -201;
        }

        if (mRenderView == null) {
            return -203;
        }

        mLivePlayer.pause();
        if (mCurrentState == STATE_PLAYING || mCurrentState == STATE_PREPARED) {
            releasePauseCover();
            mCurrentState = STATE_PAUSED;
            updatePauseCover();
        }
        return 1221;
    }

    @Override
    public int pauseAudio() {
        return 0;
    }

    @Override
    public int pauseVideo() {
        return 0;
    }

    /**
     * Transient audio focus is requested before the player checks, so it is requested even when
     * -201 or -203 is returned. In PREPARED, PLAYING or PAUSED, start moves the state to PLAYING
     * and the controller is shown. Any other state goes to startPrepare.
     */
    @Override
    public int resume() {
        if (mAudioManager != null) {
            mAudioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }

        if (mLivePlayer == null) {
            return -201;
        }

        if (mRenderView == null) {
            return -203;
        }
        if (isInPlaybackState()) {
            start();
            if (mMediaController != null) {
                mMediaController.show();
            }
        } else {
            startPrepare();
        }
        return 1221;
    }

    @Override
    public int resumeAudio() {
        return 0;
    }

    @Override
    public int resumeVideo() {
        return 0;
    }

    /**
     * No state check; the position goes straight to the player, and nothing happens without a
     * player.
     */
    @Override
    public void seekTo(int seekPosition) {
        if (mLivePlayer == null) {
            return;
        }
        mLivePlayer.seekTo(seekPosition);
    }

    /**
     * The value is stored as well as applied, so mAspectRatio always matches the last value the
     * view received.
     */
    @Override
    public int setAspectRatio(int aspectRatio) {
        if (mLivePlayer == null) {
            return -201;
        }
        if (mRenderView == null) {
            return -203;
        }
        mAspectRatio = aspectRatio;
        mRenderView.setAspectRatio(mAspectRatio);
        return 1221;
    }

    @Override
    public void setLiveListener(MuduLiveListener liveListener) {
        mLiveListener = liveListener;
    }

    /**
     * Stored before it is applied, so initVideo passes the same speed to the player after the next
     * startPlay reset.
     */
    @Override
    public void setRate(float rate) {
        if (mLivePlayer == null) {
            return;
        }
        mRate = rate;
        mLivePlayer.setSpeed(rate);
    }

    @Override
    public int setRenderRotation(MuduLiveConstant.RenderRotation rotation) {
        if (mLivePlayer == null) {
            return -201;
        }
        if (mRenderView == null) {
            return -203;
        }
        mRenderView.setVideoRotation(rotation.getRotation());
        return 1221;
    }

    @Override
    public void setTag(Object tag) {
        this.mTag = tag;
    }

    /**
     * The same level is used for both channels; returns 0 whether or not a player exists.
     */
    @Override
    public int setVolume(int volume) {
        if (mLivePlayer != null) {
            mLivePlayer.setVolume(volume, volume);
        }
        return 0;
    }

    /**
     * Works synchronously. If the view has not been laid out, so width or height is 0, the
     * listener receives a null bitmap. RGB_565 uses 2 bytes per pixel with no alpha. The bitmap is
     * passed to onSnapShotComplete and is not kept by the adapter.
     */
    @Override
    public int snapShot() {
        if (mLivePlayer == null) {
            return -201;
        }

        if (mRenderView == null) {
            return -203;
        }

        Bitmap bitmap = null;
        if (mRenderView instanceof TextureRenderView
                && mRenderView.getWidth() > 0 && mRenderView.getHeight() > 0) {
            bitmap = mRenderView.getBitmap(Bitmap.createBitmap(
                    mRenderView.getWidth(), mRenderView.getHeight(),
                    Bitmap.Config.RGB_565));
        }

        if (mLiveListener != null) {
            mLiveListener.onSnapShotComplete(this, bitmap);
        }

        return 1221;
    }

    /**
     * From PLAYBACK_COMPLETED it goes to startPrepare. From PREPARED, PLAYING or PAUSED it starts
     * the native player and sets PLAYING. From IDLE, PREPARING or ERROR nothing happens. If the
     * native start throws, the trace is printed and the state is unchanged; 1221 is returned in
     * every case.
     */
    @Override
    public int start() {

        if (mCurrentState == STATE_PLAYBACK_COMPLETED) {
            startPrepare();
        } else if (isInPlaybackState()) {
            try {
                mLivePlayer.start();
                mCurrentState = STATE_PLAYING;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return 1221;
    }

    /**
     * Reset comes first so the previous source is dropped and options and surface are applied
     * again; initVideo then registers the callbacks before the source is set. prepareAsync returns
     * at once, and onPrepared starts playback later. An IOException returns -204 with the state
     * left IDLE by the reset.
     */
    @Override
    public int startPlay(Uri source, Map<String, String> headers) {
        if (mLivePlayer == null) {
            return -201;
        }

        if (mRenderView == null) {
            return -203;
        }

        try {
            resetPlayer();
            initVideo();

            mLivePlayer.setDataSource(mContext, source, headers);
            mLivePlayer.prepareAsync();
        } catch (IOException ioe) {
            ioe.printStackTrace();

            return -204;
        }

        return 1221;
    }

    /**
     * Same sequence as the Uri overload, but with no request headers and no context passed to
     * setDataSource.
     */
    @Override
    public int startPlay(String url) {
        if (mLivePlayer == null) {
            return -201;
        }

        if (mRenderView == null) {
            return -203;
        }

        try {
            resetPlayer();
            initVideo();

            mLivePlayer.setDataSource(url);
            mLivePlayer.prepareAsync();
        } catch (IOException ioe) {
            ioe.printStackTrace();

            return -204;
        }

        return 1221;
    }

    /**
     * After stop the state is IDLE, so a later resume goes through startPrepare instead of start.
     */
    @Override
    public int stopPlay() {
        if (mLivePlayer == null) {
            return -201;
        }

        if (mRenderView == null) {
            return -203;
        }

        mLivePlayer.stop();
        mCurrentState = STATE_IDLE;
        return 1221;
    }

    private void startPrepare() {
    }

    /**
     * The state must become IDLE before releasePauseCover, or a cover kept while paused would
     * survive the reset.
     */
    private void resetPlayer() {
        mLivePlayer.reset();
        mCurrentState = STATE_IDLE;
        releasePauseCover();
        // reset can drop the native options and surface, so they are applied again.
        initVideoOption();
        if (mRenderSurface != null) {
            mLivePlayer.setSurface(mRenderSurface);
        }
    }

    /**
     * Each callback first rejects holders that belong to a different render view, so events from
     * another view never touch this player.
     */
    private final IRenderView.IRenderCallback mShCallback = new IRenderView.IRenderCallback() {

        @Override
        public void onSurfaceChanged(@NonNull IRenderView.ISurfaceHolder holder, int format, int w, int h) {
            Log.d(TAG, "onSurfaceChanged");

            if (holder.getRenderView() != mRenderView) {
                Log.e(TAG, "onSurfaceChanged: unmatched render callback\n");
                return;
            }

            boolean bIsValidState = (mCurrentState == STATE_PLAYING);
            // True when the view does not wait for resize or when either dimension matches. For
            // example, a 1280x720 video on a 1280x600 surface passes, because the widths match.
            boolean hasValidSize = (!mRenderView.shouldWaitForResize() || mVideoWidth == w || mVideoHeight == h);
            // Only acts when already PLAYING; start then issues the native start again for the
            // resized surface.
            if (mLivePlayer != null && bIsValidState && hasValidSize) {
                start();
            }
        }

        @Override
        public void onSurfaceCreated(@NonNull IRenderView.ISurfaceHolder holder, int width, int height) {
            Log.d(TAG, "onSurfaceCreated");

            if (holder.getRenderView() != mRenderView) {
                Log.e(TAG, "onSurfaceCreated: unmatched render callback\n");
                return;
            }

            // A new Surface is made for each created texture and handed to the player. When
            // paused, the stored cover is drawn onto it.
            if (mLivePlayer != null && holder.getSurfaceTexture() != null) {
                Surface surface = new Surface(holder.getSurfaceTexture());
                mRenderSurface = surface;
                Log.d(TAG, "mIjkMediaPlayer.setSurface");
                mLivePlayer.setSurface(mRenderSurface);
                if (isInPlaybackState() && mCurrentState == STATE_PAUSED) {
                    showPauseCover(surface);
                }
            } else {
                startPrepare();
            }
        }

        @Override
        public void onSurfaceDestroyed(@NonNull IRenderView.ISurfaceHolder holder) {
            Log.d(TAG, "onSurfaceDestroyed");
            if (holder.getRenderView() != mRenderView) {
                Log.e(TAG, "onSurfaceDestroyed: unmatched render callback\n");
                return;
            }

            // Cleared so a later resetPlayer does not attach a destroyed surface.
            mRenderSurface = null;
            mLivePlayer.setSurface(null);
        }
    };

    private final IMediaPlayer.OnPreparedListener mPreparedListener = new IMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(IMediaPlayer iMediaPlayer) {
            Log.d(TAG, "onPrepared");

            // Set before the listener is called, so a listener querying isInPlaybackState already
            // sees true.
            mCurrentState = STATE_PREPARED;

            if (mLiveListener != null) {
                mLiveListener.onPrepared(MuduEngineLiveAdapter.this);
            }

            if (mMediaController != null) {
                mMediaController.setEnabled(true);
            }
            mVideoWidth = iMediaPlayer.getVideoWidth();
            mVideoHeight = iMediaPlayer.getVideoHeight();

            mVideoSarNum = iMediaPlayer.getVideoSarNum();
            mVideoSarDen = iMediaPlayer.getVideoSarDen();
            // The view is sized only when both dimensions are known; a 0x0 report leaves it
            // untouched.
            if (mVideoWidth != 0 && mVideoHeight != 0) {
                mRenderView.setVideoSize(mVideoWidth, mVideoHeight);
                if (!mRenderView.shouldWaitForResize()) {
                    if (mCurrentState == STATE_PLAYING) {
                        if (mMediaController != null) {
                            mMediaController.show();
                        }
                    } else if (!isPlaying() && mMediaController != null) {
                        mMediaController.show(0);
                    }
                }
            }
            if (mVideoSarNum != 0 && mVideoSarDen != 0) {
                mRenderView.setVideoSampleAspectRatio(mVideoSarNum, mVideoSarDen);
            }

            // Checked again because the listener may have changed the state. If it called pause,
            // the state is PAUSED and auto-start is skipped.
            if (mCurrentState == STATE_PREPARED) {
                start();
            }
        }
    };

    private final IMediaPlayer.OnCompletionListener mCompletionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer iMediaPlayer) {
            // The state is set before releasePauseCover, so any cover is recycled. Audio focus is
            // abandoned with the same null listener that resume used to request it.
            mCurrentState = STATE_PLAYBACK_COMPLETED;
            if (mMediaController != null) {
                mMediaController.hide();
            }
            mAudioManager.abandonAudioFocus(null);
            releasePauseCover();
            if (mLiveListener != null) {
                mLiveListener.onCompletion(MuduEngineLiveAdapter.this);
            }
        }
    };

    private final IMediaPlayer.OnInfoListener mInfoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
            switch (what) {
                // The extra value carries the rotation and is passed unchanged to the view.
                case IMediaPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED:
                    if (mRenderView != null) {
                        mRenderView.setVideoRotation(extra);
                    }
                    break;
                case IMediaPlayer.MEDIA_INFO_VIDEO_SEEK_RENDERING_START:
                    if (mCurrentState == STATE_PAUSED) {
                        // drop the stale cover so the current frame is captured again
                        if (mFullPauseBitmap != null && !mFullPauseBitmap.isRecycled()) {
                            // The reference is dropped without recycle, so updatePauseCover's null
                            // check lets it capture again.
                            mFullPauseBitmap = null;
                        }
                        updatePauseCover();
                    }
                    break;
                default:
                    break;
            }

            // Every info code, handled above or not, is forwarded, and true is returned for all of
            // them.
            if (mLiveListener != null) {
                mLiveListener.onInfo(MuduEngineLiveAdapter.this, what, extra, null);
            }
            return true;
        }
    };

    /**
     * The error code reaches the listener as a string, and the controller is hidden so it is not
     * left showing after a failure.
     */
    private final IMediaPlayer.OnErrorListener mErrorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer iMediaPlayer, int what, int err) {
            Log.e(TAG, "Error: " + what + "," + err);
            mCurrentState = STATE_ERROR;
            if (mMediaController != null) {
                mMediaController.hide();
            }

            if (mLiveListener != null) {
                mLiveListener.onError(MuduEngineLiveAdapter.this, what, "" + err, null);
            }
            return true;
        }
    };

    private final IMediaPlayer.OnBufferingUpdateListener mBufferingUpdateListener = new IMediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(IMediaPlayer mp, int percent) {

        }
    };

    private final IMediaPlayer.OnSeekCompleteListener mSeekCompleteListener = new IMediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(IMediaPlayer mp) {
        }
    };

    private final IMediaPlayer.OnVideoSizeChangedListener mSizeChangedListener = new IMediaPlayer.OnVideoSizeChangedListener() {

        @Override
        public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int i, int i1, int i2, int i3) {
            // Same size handling as onPrepared, except the sample aspect ratio is passed on with
            // no zero check and a layout pass is requested. The raw values i, i1, i2 and i3 go to
            // the listener unchanged.
            mVideoWidth = iMediaPlayer.getVideoWidth();
            mVideoHeight = iMediaPlayer.getVideoHeight();
            mVideoSarNum = iMediaPlayer.getVideoSarNum();
            mVideoSarDen = iMediaPlayer.getVideoSarDen();
            if (mVideoWidth != 0 && mVideoHeight != 0) {
                if (mRenderView != null) {
                    mRenderView.setVideoSize(mVideoWidth, mVideoHeight);
                    mRenderView.setVideoSampleAspectRatio(mVideoSarNum, mVideoSarDen);
                }
                mRenderView.requestLayout();
            }
            if (mLiveListener != null) {
                mLiveListener.onVideoSizeChanged(MuduEngineLiveAdapter.this, i, i1, i2, i3);
            }
        }
    };

    /**
     * Called by both startPlay overloads after resetPlayer and before setDataSource, so every
     * callback is registered before prepareAsync runs.
     */
    private void initVideo() {
        mLivePlayer.setSpeed(mRate);

        mLivePlayer.setScreenOnWhilePlaying(true);

        mLivePlayer.setOnPreparedListener(mPreparedListener);
        mLivePlayer.setOnVideoSizeChangedListener(mSizeChangedListener);
        mLivePlayer.setOnCompletionListener(mCompletionListener);
        mLivePlayer.setOnErrorListener(mErrorListener);
        mLivePlayer.setOnInfoListener(mInfoListener);
        mLivePlayer.setOnBufferingUpdateListener(mBufferingUpdateListener);
        mLivePlayer.setOnSeekCompleteListener(mSeekCompleteListener);
    }

    /**
     * Audio-oriented option set: vn is 1 here, against 0 in initVideoOption; start-on-prepared is
     * 0; and max-buffer-size is 4096*1000 = 4,096,000.
     */
    private void initAudioOption() {
        mLivePlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0);
        mLivePlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 1);
        mLivePlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "formatprobesize", 4096);
        mLivePlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1);
        mLivePlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max_cached_duration", 10000);
        mLivePlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "reconnect", 1);
        mLivePlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1);
        mLivePlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "fastseek");
        mLivePlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-buffer-size", 4096 * 1000);
        mLivePlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0);
        mLivePlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "vn", 1);
        mLivePlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 0);
        mLivePlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "min-frames", 2);
        mLivePlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "soundtouch", 1);
    }

    /**
     * Applied at construction and after every reset. mediacodec 0 selects software decoding, with
     * RV32 overlay frames, at most 30 fps and max-buffer-size 512*1000 = 512,000.
     * start-on-prepared is 1.
     */
    private void initVideoOption() {
        mLivePlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0);
        mLivePlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 0);
        mLivePlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 0);
        mLivePlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 0);
        mLivePlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32);
        mLivePlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 0);
        mLivePlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1);
        mLivePlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 1);
        mLivePlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "formatprobesize", 4096);
        mLivePlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1);
        mLivePlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_SWS, "fast_bilinear", "sws_flags");
        mLivePlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "vn", 0);
        mLivePlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "reconnect", 1);
        mLivePlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 0);
        mLivePlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 1);
        mLivePlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-fps", 30);
        mLivePlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1);
        mLivePlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-buffer-size", 512 * 1000);
        mLivePlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "find_stream_info", 1);
        mLivePlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1);
        mLivePlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "fastseek");
        mLivePlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "soundtouch", 1);
    }

    /**
     * Keeps the cover while PAUSED, so callers that want it freed set a non-paused state first.
     * Errors from recycle are printed, not thrown.
     */
    private void releasePauseCover() {
        try {
            if (mCurrentState != STATE_PAUSED) {
                if (mFullPauseBitmap != null && !mFullPauseBitmap.isRecycled()) {
                    mFullPauseBitmap.recycle();
                    mFullPauseBitmap = null;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Draws only while PAUSED, with a live cover and a valid surface. A null dst source rect
     * scales the whole bitmap to the view size. If lockCanvas returns null, nothing is drawn or
     * posted.
     */
    private void showPauseCover(Surface surface) {
        if (mRenderView instanceof TextureRenderView && mCurrentState == STATE_PAUSED) {
            TextureRenderView render = mRenderView;
            if (mFullPauseBitmap != null && !mFullPauseBitmap.isRecycled()) {

                if (surface == null || !surface.isValid()) {
                    return;
                }
                try {
                    RectF dst = new RectF(0, 0, render.getWidth(), render.getHeight());
                    Canvas canvas = surface.lockCanvas(new Rect(0, 0, render.getWidth(), render.getHeight()));
                    if (canvas != null) {
                        canvas.drawBitmap(mFullPauseBitmap, null, dst, null);
                        surface.unlockCanvasAndPost(canvas);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Captures only when no live cover exists and the view has a size. For example, a 1080x608
     * view needs 1080*608*2 = 1,313,280 bytes in RGB_565. On failure the cover stays null.
     */
    private void updatePauseCover() {
        if (mRenderView instanceof TextureRenderView) {
            TextureRenderView render = mRenderView;
            if (render.getHeight() == 0 || render.getWidth() == 0) {
                return;
            }
            if (mFullPauseBitmap == null || mFullPauseBitmap.isRecycled()) {
                try {
                    mFullPauseBitmap = render.getBitmap(Bitmap.createBitmap(render.getWidth(), render.getHeight(), Bitmap.Config.RGB_565));
                } catch (Exception ex) {
                    ex.printStackTrace();
                    mFullPauseBitmap = null;
                }
            }
        }
    }

}
