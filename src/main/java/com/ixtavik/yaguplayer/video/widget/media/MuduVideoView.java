/*
 * Wraps one IjkMediaPlayer in a FrameLayout that hosts a swappable IRenderView. setUrl opens a
 * player and prepares it asynchronously. Start, pause and seek requests are kept in mTargetState
 * and mSeekWhenPrepared and applied in the prepared callback. Render-surface callbacks attach or
 * detach the player's Surface without restarting it. Internal listeners update state and the
 * render view's geometry before forwarding to the outer listeners.
 */
package com.ixtavik.yaguplayer.video.widget.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.io.IOException;

import tv.danmaku.ijk.media.muduplayer.IMediaPlayer;
import tv.danmaku.ijk.media.muduplayer.IjkMediaPlayer;

/**
 * Video view: plays a url with an IjkMediaPlayer into the render view it is given. start() before
 * the player is prepared is remembered and happens once it is; resume() reopens a released player.
 */
public class MuduVideoView extends FrameLayout {
    private static final String TAG = "MuduVideoView";

    /**
     * ERROR, IDLE and PREPARING count as not ready: isInPlaybackState rejects them, so calls made
     * in those states only update mTargetState or mSeekWhenPrepared.
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_PLAYBACK_COMPLETED = 5;

    /** Receives a picture of the current frame, or null when none could be taken. */
    public interface IScreenImageCallBack {
        void onResult(Bitmap bitmap);
    }

    private String mUrl;
    private IjkMediaPlayer mMediaPlayer;
    private IRenderView mRenderView;
    /**
     * Set only by the current render view's onSurfaceCreated; cleared when that surface is
     * destroyed or the view is replaced. bindSurface reads it.
     */
    private IRenderView.ISurfaceHolder mSurfaceHolder;
    private int mCurrentState = STATE_IDLE;
    private int mTargetState = STATE_IDLE;
    /**
     * Position in ms to seek to once prepared. 0 means none, so a seek to exactly 0 requested
     * before preparation is not replayed.
     */
    private int mSeekWhenPrepared;
    /**
     * Kept so that each player created by openVideo starts at the last requested speed.
     */
    private float mSpeed = 1.0f;
    private int mAspectRatio = IRenderView.AR_ASPECT_FIT_PARENT;
    /**
     * Last reported video size, reapplied to a render view attached after preparation.
     */
    private int mVideoWidth;
    private int mVideoHeight;

    private IMediaPlayer.OnPreparedListener mOnPreparedListener;
    private IMediaPlayer.OnCompletionListener mOnCompletionListener;
    private IMediaPlayer.OnErrorListener mOnErrorListener;
    private IMediaPlayer.OnInfoListener mOnInfoListener;

    public MuduVideoView(Context context) {
        this(context, null);
    }

    public MuduVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRenderView(IRenderView renderView) {
        if (mRenderView != null) {
            if (mMediaPlayer != null) {
                // Unbinds the player from the old view's Surface before that view leaves the
                // layout, then stops listening to the old view's surface events.
                mMediaPlayer.setSurface(null);
            }
            mRenderView.removeRenderCallback(mSHCallback);
            removeView(mRenderView.getView());
            mRenderView = null;
            mSurfaceHolder = null;
        }
        if (renderView == null) {
            return;
        }
        // The new view gets the stored aspect mode and, if known, the video size, so swapping
        // views during playback keeps the picture geometry.
        mRenderView = renderView;
        renderView.setAspectRatio(mAspectRatio);
        if (mVideoWidth > 0 && mVideoHeight > 0) {
            renderView.setVideoSize(mVideoWidth, mVideoHeight);
        }
        View view = renderView.getView();
        // Centered with wrap-content, so the render view's own onMeasure decides its size inside
        // this frame.
        view.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(view);
        // Registered last. TextureRenderView replays onSurfaceCreated at once when its texture
        // exists, and by then mRenderView already points at this view, so the callback passes its
        // identity check.
        renderView.addRenderCallback(mSHCallback);
    }

    public void setUrl(String url) {
        mUrl = url;
        // A new url plays from the start, dropping any seek saved for the previous one.
        mSeekWhenPrepared = 0;
        // The player opens now even without a surface; the Surface is attached when
        // onSurfaceCreated arrives.
        openVideo();
        requestLayout();
        invalidate();
    }

    private void openVideo() {
        if (mUrl == null) {
            return;
        }
        // Releases any previous player but keeps mTargetState, so a start() requested earlier
        // still applies to the new player.
        release(false);
        AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // Takes music audio focus with no change listener on every open; release and stopPlayback
        // abandon it.
        am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        mMediaPlayer = new IjkMediaPlayer(getContext());
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setScreenOnWhilePlaying(true);
        mMediaPlayer.setSpeed(mSpeed);
        mMediaPlayer.setOnPreparedListener(mPreparedListener);
        mMediaPlayer.setOnVideoSizeChangedListener(mSizeChangedListener);
        mMediaPlayer.setOnCompletionListener(mCompletionListener);
        mMediaPlayer.setOnErrorListener(mErrorListener);
        mMediaPlayer.setOnInfoListener(mInfoListener);
        try {
            // On a bad url both states become ERROR and the error chain, including the outer
            // listener, runs synchronously before setUrl returns.
            mMediaPlayer.setDataSource(mUrl);
        } catch (IOException | IllegalArgumentException e) {
            Log.w(TAG, "Unable to open content: " + mUrl, e);
            mCurrentState = STATE_ERROR;
            mTargetState = STATE_ERROR;
            mErrorListener.onError(mMediaPlayer, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            return;
        }
        // Binds whatever surface exists now; with none the player gets null, and onSurfaceCreated
        // binds one later.
        bindSurface();
        mMediaPlayer.prepareAsync();
        // Preparation finishes in mPreparedListener, which moves the state on to PREPARED.
        mCurrentState = STATE_PREPARING;
    }

    private void bindSurface() {
        if (mMediaPlayer == null) {
            return;
        }
        // Each bind wraps the current SurfaceTexture in a fresh Surface; with no holder or texture
        // the player gets null.
        if (mSurfaceHolder == null || mSurfaceHolder.getSurfaceTexture() == null) {
            mMediaPlayer.setSurface(null);
        } else {
            mMediaPlayer.setSurface(new Surface(mSurfaceHolder.getSurfaceTexture()));
        }
    }

    private boolean isInPlaybackState() {
        return mMediaPlayer != null && mCurrentState != STATE_ERROR && mCurrentState != STATE_IDLE
                && mCurrentState != STATE_PREPARING;
    }

    public void start() {
        if (isInPlaybackState()) {
            mMediaPlayer.start();
            mCurrentState = STATE_PLAYING;
        }
        // isInPlaybackState counts COMPLETED as ready, so start() then calls the player's start
        // directly. In every state the target is recorded for the prepared callback.
        mTargetState = STATE_PLAYING;
    }

    public void pause() {
        // Only a playing player is paused. The target becomes PAUSED regardless, so a pause before
        // preparation cancels an earlier pending start.
        if (isInPlaybackState() && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mCurrentState = STATE_PAUSED;
        }
        mTargetState = STATE_PAUSED;
    }

    /** Reopens the url when the player was released. */
    public void resume() {
        // A player detached by releaseWithoutStop is not null and is left alone, and without a url
        // nothing happens. After stopPlayback the target is IDLE, so the reopened player prepares
        // but waits for start().
        if (mMediaPlayer == null) {
            openVideo();
        }
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    public int getCurrentPosition() {
        // Reads 0 while not ready; the player's long milliseconds are cast to int.
        return isInPlaybackState() ? (int) mMediaPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        // Reads -1 while not ready, so callers can tell an unknown duration from a real one.
        return isInPlaybackState() ? (int) mMediaPlayer.getDuration() : -1;
    }

    public void seekTo(int msec) {
        // When ready, seeks now and clears any saved seek. Otherwise it saves msec for the
        // prepared callback, which calls seekTo again and takes this branch.
        if (isInPlaybackState()) {
            mMediaPlayer.seekTo(msec);
            mSeekWhenPrepared = 0;
        } else {
            mSeekWhenPrepared = msec;
        }
    }

    public void setSpeed(float speed) {
        // Stored so the next player created by openVideo uses it too.
        mSpeed = speed;
        if (mMediaPlayer != null) {
            mMediaPlayer.setSpeed(speed);
        }
    }

    public void setAspectRatio(int aspectRatio) {
        // Stored for render views attached later through setRenderView.
        mAspectRatio = aspectRatio;
        if (mRenderView != null) {
            mRenderView.setAspectRatio(aspectRatio);
        }
    }

    /** Transparent background while translucent, otherwise the given background (black if none). */
    public void setTranslucent(boolean translucent, Drawable background) {
        if (translucent) {
            setBackgroundColor(Color.TRANSPARENT);
        } else if (background != null) {
            setBackground(background);
        } else {
            setBackgroundColor(Color.BLACK);
        }
    }

    /** Picture of the current frame from the render view, when it is a texture. */
    public void getScreenImage(IScreenImageCallBack callBack) {
        Bitmap bitmap = null;
        // Only a TextureRenderView can supply a bitmap, and only once prepared; otherwise the
        // callback gets null. The callback always runs synchronously on the calling thread.
        if (mRenderView instanceof TextureRenderView && isInPlaybackState()) {
            bitmap = ((TextureRenderView) mRenderView).getBitmap();
        }
        callBack.onResult(bitmap);
    }

    public void stopPlayback() {
        if (mMediaPlayer != null) {
            // Stops, releases and drops the player and resets both states, so resume() reopens
            // without auto-starting. With no player this is a no-op.
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            mCurrentState = STATE_IDLE;
            mTargetState = STATE_IDLE;
            AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            am.abandonAudioFocus(null);
        }
    }

    public void release() {
        // Unlike the release(false) used when reopening, the public release also clears the target
        // state.
        release(true);
    }

    /** Detaches the player from its surface but keeps it. */
    public void releaseWithoutStop() {
        if (mMediaPlayer != null) {
            // Called from onSurfaceDestroyed; onSurfaceCreated later binds a new Surface to the
            // same player, and both states stay untouched.
            mMediaPlayer.setSurface(null);
        }
    }

    /**
     * Releases without calling stop(). clearTargetState decides whether a pending start survives.
     */
    private void release(boolean clearTargetState) {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
            mCurrentState = STATE_IDLE;
            if (clearTargetState) {
                mTargetState = STATE_IDLE;
            }
            AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            am.abandonAudioFocus(null);
        }
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    private final IMediaPlayer.OnPreparedListener mPreparedListener = new IMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(IMediaPlayer mp) {
            mCurrentState = STATE_PREPARED;
            // The outer listener runs first and sees state PREPARED, before size, seek and
            // auto-start are applied.
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared(mp);
            }
            // Records the size so that setRenderView can reapply it. Pushes size and sample aspect
            // ratio to the current view only when both dimensions are positive.
            mVideoWidth = mp.getVideoWidth();
            mVideoHeight = mp.getVideoHeight();
            if (mRenderView != null && mVideoWidth > 0 && mVideoHeight > 0) {
                mRenderView.setVideoSize(mVideoWidth, mVideoHeight);
                mRenderView.setVideoSampleAspectRatio(mp.getVideoSarNum(), mp.getVideoSarDen());
            }
            // The state is now PREPARED, so seekTo performs the saved seek and clears it.
            if (mSeekWhenPrepared != 0) {
                seekTo(mSeekWhenPrepared);
            }
            // Replays a start() asked for before preparation; a PAUSED or IDLE target leaves the
            // player prepared but not playing.
            if (mTargetState == STATE_PLAYING) {
                start();
            }
        }
    };

    private final IMediaPlayer.OnVideoSizeChangedListener mSizeChangedListener = new IMediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
            // Width and height come from the player, while the sample aspect ratio comes from the
            // callback arguments.
            mVideoWidth = mp.getVideoWidth();
            mVideoHeight = mp.getVideoHeight();
            if (mRenderView != null && mVideoWidth > 0 && mVideoHeight > 0) {
                mRenderView.setVideoSize(mVideoWidth, mVideoHeight);
                mRenderView.setVideoSampleAspectRatio(sarNum, sarDen);
            }
        }
    };

    private final IMediaPlayer.OnCompletionListener mCompletionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer mp) {
            // Both states become COMPLETED, which drops any pending start target while
            // isInPlaybackState still reports ready.
            mCurrentState = STATE_PLAYBACK_COMPLETED;
            mTargetState = STATE_PLAYBACK_COMPLETED;
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion(mp);
            }
        }
    };

    private final IMediaPlayer.OnErrorListener mErrorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer mp, int what, int extra) {
            Log.d(TAG, "Error: " + what + "," + extra);
            // Both states become ERROR, which blocks start, pause and seek until setUrl opens a
            // new player.
            mCurrentState = STATE_ERROR;
            mTargetState = STATE_ERROR;
            // Returns true only when an outer listener exists and reports the error as handled.
            return mOnErrorListener != null && mOnErrorListener.onError(mp, what, extra);
        }
    };

    private final IMediaPlayer.OnInfoListener mInfoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra) {
            // Rotation degrees reported in extra reach the render view before the outer listener
            // sees the info.
            if (what == IMediaPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED && mRenderView != null) {
                mRenderView.setVideoRotation(extra);
            }
            return mOnInfoListener != null && mOnInfoListener.onInfo(mp, what, extra);
        }
    };

    private final IRenderView.IRenderCallback mSHCallback = new IRenderView.IRenderCallback() {
        @Override
        public void onSurfaceCreated(@NonNull IRenderView.ISurfaceHolder holder, int width, int height) {
            // Events from a render view that has since been replaced are ignored, so an old view's
            // late callbacks cannot rebind the player.
            if (holder.getRenderView() != mRenderView) {
                return;
            }
            mSurfaceHolder = holder;
            bindSurface();
        }

        // Size changes are ignored; the bound Surface is kept.
        @Override
        public void onSurfaceChanged(@NonNull IRenderView.ISurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void onSurfaceDestroyed(@NonNull IRenderView.ISurfaceHolder holder) {
            if (holder.getRenderView() != mRenderView) {
                return;
            }
            // Clears the holder so a later bindSurface cannot wrap the destroyed texture, then
            // detaches the player from its Surface.
            mSurfaceHolder = null;
            releaseWithoutStop();
        }
    };
}
