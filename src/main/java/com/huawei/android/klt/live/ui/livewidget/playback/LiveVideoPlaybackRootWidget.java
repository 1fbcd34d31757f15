/*
 * Drives the playback controller overlay: a tap on the root toggles the top bar, the bottom bar
 * and the play button together, and a posted hide task hides them again after a delay. bindViews
 * stores the layout binding and decides whether the overlay appears at all, so it must run before
 * initView, which wires listeners through that binding. Child callbacks share the controllerShown
 * flag through applyShow. Choosing a rate or video mode shows the bars again, while opening either
 * chooser from the top bar hides them.
 */
package com.huawei.android.klt.live.ui.livewidget.playback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.live.R;
import com.huawei.android.klt.live.databinding.LivePlayBackControllerRootBinding;
import com.huawei.android.klt.live.player.BaseRelativeLayout;
import com.huawei.android.klt.live.player.LiveVideoModelChoiceWidget;
import com.huawei.android.klt.live.ui.activity.LiveMainActivity;

/**
 * 视频回放控制器布局的容器，组合LiveVideoModelChoiceWidget、LiveVideoPlaySpeedRateWidget
 */
public class LiveVideoPlaybackRootWidget extends BaseRelativeLayout {
    /**
     * 布局绑定类
     */
    public LivePlayBackControllerRootBinding binding;

    /**
     * 是否显示控制器
     */
    public boolean controllerShown = true;

    /**
     * 自动隐藏控制器的任务
     */
    public Runnable hideRunnable;

    /**
     * Delay in milliseconds used by resetHideTimer; the first hide after binding uses a separate
     * 4000 ms delay.
     */
    public long hideDelay = 3000L;

    public LiveVideoPlaybackRootWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        // A picked playback rate brings the bars back after the rate panel was opened.
        binding.liveVideoPlaySpeedRateWidget.setInRateSelectedListener(new LiveVideoPlaySpeedRateWidget.RateSelectedListener() {
            @Override
            public void onRateSelected() {
                applyShow(true);
            }
        });

        // Opening either chooser from the top bar hides the bars so the chooser is not covered.
        binding.topControllerWidget.setInRateClickListener(new LiveVideoPlaybackTopControllerWidget.InRateClickListener() {
            @Override
            public void onRateClick() {
                binding.videoPlaybackVideoModeChoice.setVisibility(View.VISIBLE);
                applyShow(false);
            }

            @Override
            public void show() {
                binding.liveVideoPlaySpeedRateWidget.setBoolShowing(true);
                applyShow(false);
            }
        });

        // Taps on the overlay's own area flip visibility and restart the auto-hide countdown.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFromClick();
            }
        });

        binding.videoPlaybackVideoModeChoice.setInVideoModeSelectListener(new LiveVideoModelChoiceWidget.VideoModeSelectListener() {
            @Override
            public void onVideoModeSelected() {
                applyShow(true);
            }
        });


        binding.liveVideoPlaySpeedRateWidget.setInRateSelectedListener(new LiveVideoPlaySpeedRateWidget.RateSelectedListener() {
            @Override
            public void onRateSelected() {
                applyShow(true);
            }
        });
    }

    @Override
    public void bindViews(View view) {
        binding = LivePlayBackControllerRootBinding.bind(view);
        // Casting the context requires this view to live inside LiveMainActivity, otherwise a
        // ClassCastException is thrown; only the "playback" type shows the overlay, and INVISIBLE
        // keeps its layout space.
        setVisibility(((LiveMainActivity) getContext()).getLiveTypeModel().getType().equals("playback")
            ? View.VISIBLE : View.INVISIBLE);

        // The first auto-hide fires 4 s after binding, whether or not the user has touched
        // anything yet.
        postDelayed(getRunnable(), 4000);
    }

    /**
     * The task is created once and reused so removeCallbacks in resetHideTimer matches the exact
     * instance that was posted.
     */
    private Runnable getRunnable() {
        if (hideRunnable == null) {
            hideRunnable = new Runnable() {
                @Override
                public void run() {
                    hideController();
                }
            };
        }
        return hideRunnable;
    }

    private void hideController() {
        applyShow(false);
    }

    public LivePlayBackControllerRootBinding getBinding() {
        return binding;
    }

    @Override
    public int getLayout() {
        return R.layout.live_play_back_controller_root;
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
    }

    /**
     * Removing before posting keeps a single pending hide; rapid taps each push the deadline 3 s
     * forward instead of stacking tasks.
     */
    public final void resetHideTimer() {
        removeCallbacks(getRunnable());
        postDelayed(getRunnable(), hideDelay);
    }

    /**
     * Updates the flag and all three children together so the flag always matches what is on
     * screen.
     */
    public final void applyShow(boolean show) {
        controllerShown = show;
        binding.bottomControllerWidget.setVisibility(show ? VISIBLE : INVISIBLE);
        binding.videoPlayingBtn.setVisibility(show ? VISIBLE : INVISIBLE);
        binding.topControllerWidget.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public final void toggleFromClick() {
        applyShow(!controllerShown);
        resetHideTimer();
    }

    /**
     * The flag is set and then immediately flipped by toggleFromClick, so setShowStatus(true) ends
     * with the bars hidden and setShowStatus(false) with them shown, plus a restarted timer.
     */
    public void setShowStatus(boolean show) {
        this.controllerShown = show;
        toggleFromClick();
    }
}
