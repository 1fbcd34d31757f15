package com.huawei.android.klt.widget.player;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.MediaController;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.video.widget.ControllerView;

import tv.danmaku.ijk.media.muduplayer.IMediaPlayer;
import tv.danmaku.ijk.media.muduplayer.IjkMediaPlayer;

/**
 * A video view on ijkplayer: a surface, one player for the source set on it, the listeners of its
 * owner, and the control panel it hands itself to.
 */
public class IjkVideoView extends FrameLayout implements MediaController.MediaPlayerControl {
    private static final String TAG = "IjkVideoView";

    /**
     * Marks the owners that listen to a small video's player.
     */
    public interface PlayerCallback {
    }

    public interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what);
    }

    public IjkMediaPlayer mediaPlayer;
    public String videoPath;
    public SurfaceView surfaceView;
    public ControllerView controllerView;
    public float speed = 1.0f;
    public IMediaPlayer.OnPreparedListener onPreparedListener;
    public IMediaPlayer.OnCompletionListener onCompletionListener;
    public OnErrorListener onErrorListener;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(holder.getSurface());
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(null);
                }
            }
        });
    }

    public void setMediaController(ControllerView controller) {
        controllerView = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
        }
    }

    public void setVideoPath(String path) {
        videoPath = path;
        openVideo();
    }

    public void setVideoURI(String path) {
        setVideoPath(path);
    }

    public void setVideoURI(Uri uri) {
        setVideoPath(uri == null ? null : uri.toString());
    }

    /**
     * True when this view already plays the source at path.
     */
    public boolean B(String path) {
        return mediaPlayer != null && TextUtils.equals(videoPath, path);
    }

    public final void openVideo() {
        releasePlayer();
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        mediaPlayer = new IjkMediaPlayer(getContext());
        mediaPlayer.setOnPreparedListener(mp -> {
            onPlaybackStateUpdate();
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(mp);
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            onPlaybackStateUpdate();
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(mp);
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> onErrorListener != null && onErrorListener.onError(mp, what));
        try {
            mediaPlayer.setDataSource(videoPath);
            mediaPlayer.setSpeed(speed);
            if (surfaceView.getHolder().getSurface() != null && surfaceView.getHolder().getSurface().isValid()) {
                mediaPlayer.setSurface(surfaceView.getHolder().getSurface());
            }
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            LogTool.errorWithTag(TAG, "fail to open " + videoPath + ": " + e.getMessage());
            if (onErrorListener != null) {
                onErrorListener.onError(mediaPlayer, IMediaPlayer.MEDIA_ERROR_UNKNOWN);
            }
        }
    }

    /**
     * Called when the player is prepared, started, paused or completes.
     */
    public void onPlaybackStateUpdate() {
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (mediaPlayer != null) {
            mediaPlayer.setSpeed(speed);
        }
    }

    @Override
    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            onPlaybackStateUpdate();
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            onPlaybackStateUpdate();
        }
    }

    /**
     * Stops and frees the player; the view can open a source again.
     */
    public void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void release() {
        releasePlayer();
    }

    @Override
    public int getDuration() {
        return mediaPlayer == null ? 0 : (int) mediaPlayer.getDuration();
    }

    @Override
    public int getCurrentPosition() {
        return mediaPlayer == null ? 0 : (int) mediaPlayer.getCurrentPosition();
    }

    @Override
    public void seekTo(int pos) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(pos);
        }
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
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
}
