/*
 * Bottom control bar for playback. It shows the current and total time and the seek bar from
 * LiveProgressData, reflects play state on its play button and handles the full-screen icon. A
 * full-screen tap first notifies the optional FullScreenListener, then forces the hosting
 * LiveMainActivity into landscape. Its binding is created in bindViews and read by initView and
 * the update methods.
 */
package com.huawei.android.klt.live.ui.livewidget.playback;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.live.R;
import com.huawei.android.klt.live.databinding.LivePlayBackControllerBottomBinding;
import com.huawei.android.klt.live.player.BaseLinearLayout;
import com.huawei.android.klt.live.player.LiveProgressData;
import com.huawei.android.klt.live.ui.activity.LiveMainActivity;

public class LivePlaybackBottomControllerWidget extends BaseLinearLayout {
    public LivePlayBackControllerBottomBinding binding;
    /**
     * Optional. When it is null, a full-screen tap still switches the orientation.
     */
    public FullScreenListener fullScreenListener;

    public interface FullScreenListener{
        void onFullScreenClick();
    }

    public LivePlaybackBottomControllerWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {

    }

    @Override
    public void initView() {
        //全屏播放
        binding.switchScreenIcon.setOnClickListener(v -> {
            if(this.fullScreenListener != null) {
                this.fullScreenListener.onFullScreenClick();
            }
            // The cast means the widget must be hosted in a LiveMainActivity. The orientation
            // request comes after the listener call, so the listener runs while the screen is
            // still in its current orientation.
            if (getContext() != null) {
                ((LiveMainActivity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });
    }


    @Override
    public void bindViews(View view) {
        binding = LivePlayBackControllerBottomBinding.bind(view);
    }

    @Override
    public int getLayout() {
        return R.layout.live_play_back_controller_bottom;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {

    }

    /**
     * 更新进度
     */
    public void updateProgressData(LiveProgressData progressData) {
        // A null update is ignored and the previous times and seek position stay on screen.
        // Non-null data feeds both time labels and the seek bar.
        if(progressData != null){
            LogTool.debugWithTag("LivePlayerView","updateProgressData: " + progressData);
            binding.currentTimeText.setText(progressData.currentPosition);
            binding.totalTimeText.setText(progressData.totalDuration);
            binding.seekBar.updateProgress(progressData);
        }
    }
    public LivePlayBackControllerBottomBinding getBinding() {
        return binding;
    }

    public void setPlayBtnStatus(boolean status){
        // Only the bottom bar's play button is set here; updatePlayState in the top layout hides
        // the centre button itself.
        binding.playButton.setSelectedStatus(status);
    }
}
