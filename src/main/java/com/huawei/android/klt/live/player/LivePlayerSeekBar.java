/*
 * Seek bar that asks a hosting LiveMainActivity to seek to the released position. While the user
 * drags, and for one second after release, external progress updates are ignored. Without that,
 * playback positions reported before the seek takes effect would pull the thumb back.
 */
package com.huawei.android.klt.live.player;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.huawei.android.klt.live.ui.activity.LiveMainActivity;

import app.animation.DrawableIds;

/**
 * 播放进度条
 *
 */
public class LivePlayerSeekBar extends AppCompatSeekBar {

    public static final String TAG = LivePlayerSeekBar.class.getSimpleName();
    /**
     * The no-argument Handler binds to the looper of the constructing thread, so the view must be
     * created on a looper thread such as the main thread.
     */
    public Handler handler = new Handler();
    public boolean tracking;
    public int currentProgress;

    public LivePlayerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSeekBar();
    }

    public void initSeekBar() {
        setThumb(getResources().getDrawable(DrawableIds.live_seek_ball));
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                currentProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Cancels a pending reset, so a drag that starts within the one-second window
                // keeps tracking true.
                handler.removeCallbacks(resumeRunnable);
                tracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (getContext() instanceof LiveMainActivity) {
                    ((LiveMainActivity) getContext()).seekTo(currentProgress);
                }
                // 执行seek 后 延迟重置 tracking
                handler.removeCallbacks(resumeRunnable);
                // Restarting the delay means repeated quick releases keep tracking true until one
                // second after the last release.
                handler.postDelayed(resumeRunnable, 1000);
            }
        });
    }

    public Runnable resumeRunnable = new Runnable() {
        @Override
        public void run() {
            tracking = false;
        }
    };

    public void updateProgress(LiveProgressData progress) {
        if (progress != null) {
            // The maximum is updated even mid-drag; only the position is held back.
            setMax(progress.totalLength);

            // 拖动中不刷新进度
            if (!tracking) {
                setProgress(progress.goingPosition);
            }
        }
    }
}
