/*
 * Progress strip shown above the portrait full-screen playback controls. It is visible only when
 * the hosting LiveMainActivity reports the live type "playback" and is gone otherwise. Progress
 * updates copy the current and total time into two text views and pass the data to its progress
 * bar, while setPlayBtnStatus sets the play button state separately.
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
import com.huawei.android.klt.live.databinding.LivePlaybackPortraitFullCotrollerLayoutBinding;
import com.huawei.android.klt.live.player.BaseLinearLayout;
import com.huawei.android.klt.live.player.LiveProgressData;
import com.huawei.android.klt.live.ui.activity.LiveMainActivity;

/**
 * 直播回放竖版控制条上方的进度条
 */
public class LivePortraitFullPlaybackProgressBar extends BaseLinearLayout {

    public LivePlaybackPortraitFullCotrollerLayoutBinding binding;

    public LivePortraitFullPlaybackProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {

    }

    @Override
    public void initView() {
    }

    @Override
    public void bindViews(View view) {
        binding = LivePlaybackPortraitFullCotrollerLayoutBinding.bind(view);
        LiveMainActivity activity = (LiveMainActivity) getContext();
        String type = activity.getLiveTypeModel().getLiveType();
        // Decided once at bind time; a later change of live type does not re-run this check here.
        if (type.equals("playback")) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.live_playback_portrait_full_cotroller_layout;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {

    }

    public void updateProgressData(LiveProgressData progressData) {
        // Null data is skipped. Each non-null update also calls setSelected(true) on the play
        // button, which is a separate call from the setSelectedStatus used by setPlayBtnStatus.
        if(progressData != null) {
            binding.playingText.setText(progressData.currentPosition);
            binding.playingLengthText.setText(progressData.totalDuration);
            binding.playButton.setSelected(true);
            binding.progressBar.updateProgress(progressData);
        }
    }

    public void setPlayBtnStatus(boolean status){
        binding.playButton.setSelectedStatus(status);
    }

}
