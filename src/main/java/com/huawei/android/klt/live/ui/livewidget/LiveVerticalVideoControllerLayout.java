/*
 * Top controller layer for the vertical video screen. It inflates live_video_top_window_layout and
 * shows the top controller only when the hosting LiveMainActivity reports the live type "live". It
 * also passes play state and progress down to the playback bottom controller. A tap on the video
 * area re-checks the live type, while the top bar's audio-mode switch and a tap on the total-time
 * text both toggle the audio mode panel. binding is assigned in bindViews and read by every other
 * method, so they all assume bindViews has already run.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.live.R;
import com.huawei.android.klt.live.databinding.LiveVideoTopWindowLayoutBinding;
import com.huawei.android.klt.live.player.BaseConstraintLayout;
import com.huawei.android.klt.live.player.LiveProgressData;
import com.huawei.android.klt.live.ui.activity.LiveMainActivity;

/**
 * 竖式视频的顶部控制栏
 */
public class LiveVerticalVideoControllerLayout extends BaseConstraintLayout {

    public LiveVideoTopWindowLayoutBinding binding;

    /**
     * Tracks whether audioModeWidget is shown. It starts false, so the first toggle shows the
     * panel and the next one hides it.
     */
    public boolean isPanelVisible;

    public LiveVerticalVideoControllerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {

    }

    @Override
    public void initView() {
        // The click listeners reach into nested bindings, so they rely on binding already being
        // set by bindViews.
        binding.videoView.setOnClickListener(v -> {
            updateLiveVisibility();
        });
        binding.topController.getBinding().controllerBar.setInSwitchAudioModeListener(this::togglePanelVisibility);
        binding.playbackRoot.getBinding().bottomControllerWidget.getBinding().totalTimeText.setOnClickListener(v -> {
            togglePanelVisibility();
        });
    }


    @Override
    public void bindViews(View view) {
        binding = LiveVideoTopWindowLayoutBinding.bind(view);
        // Runs right after binding is assigned, because updateLiveVisibility reads
        // binding.topController.
        updateLiveVisibility();
    }

    /**
     * 设置标题
     */
    public void setLiveTitle(String tip)
    {
        binding.topController.getBinding().controllerBar.setTipText(tip);
    }

    public LiveVideoTopWindowLayoutBinding getBinding() {
        return binding;
    }

    @Override
    public int getLayout() {
        return R.layout.live_video_top_window_layout;
    }

    /**
     * 切换播放状态
     *
     * @param isPlaying 是否播放
     */
    public void updatePlayState(boolean isPlaying) {
        // The centre play button is hidden while playing, and the bottom bar's play button is
        // given the same flag.
        binding.playbackRoot.getBinding().videoPlayingBtn.setHidden(isPlaying);
        binding.playbackRoot.getBinding().bottomControllerWidget.setPlayBtnStatus(isPlaying);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {

    }

    public final void togglePanelVisibility() {
        if (isPanelVisible) {
            binding.audioModeWidget.setVisibility(View.GONE);
            isPanelVisible = false;
        } else {
            binding.audioModeWidget.setVisibility(View.VISIBLE);
            isPanelVisible = true;
        }
    }

    public final void updateLiveVisibility()
    {
        // The context is cast without a check, so this layout must sit inside a LiveMainActivity.
        // Any type other than exactly "live", for example "playback", hides the top controller.
        String type = ((LiveMainActivity) getContext()).getLiveTypeModel().getLiveType();
        if(type.equals("live")) {
            binding.topController.setVisibility(VISIBLE);
        } else {
            binding.topController.setVisibility(GONE);
        }
    }

    public void updateProgress(LiveProgressData data) {
        binding.playbackRoot.getBinding().bottomControllerWidget.updateProgressData(data);
    }
}
