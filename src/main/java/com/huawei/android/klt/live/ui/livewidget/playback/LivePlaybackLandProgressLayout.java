/*
 * Landscape fullscreen progress display for playback, showing current position, total length and a
 * progress bar. It makes itself visible only when the main activity's live type is playback.
 * bindProgress pushes each progress update into the three views.
 */
package com.huawei.android.klt.live.ui.livewidget.playback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.live.databinding.LivePlaybackLandFullCotrollerLayoutBinding;
import com.huawei.android.klt.live.player.BaseLinearLayout;
import com.huawei.android.klt.live.player.LiveProgressData;
import com.huawei.android.klt.live.ui.activity.LiveMainActivity;

import app.animation.LayoutResources;

/**
 * Live Playback Land Progress Layout
 */
public class LivePlaybackLandProgressLayout extends BaseLinearLayout {
    public LivePlaybackLandFullCotrollerLayoutBinding binding;

    public LivePlaybackLandProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayout() {
        return LayoutResources.live_playback_land_full_cotroller_layout;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {

    }

    @Override
    public void bindViews(View v) {
        binding = LivePlaybackLandFullCotrollerLayoutBinding.bind(v);
        // The context is cast to LiveMainActivity without a check, so this layout can only be
        // inflated inside that activity. Any type other than "playback" hides it.
        setVisibility(((LiveMainActivity) getContext()).getLiveTypeModel().
                getType().equals("playback") ? VISIBLE : GONE);
    }

    public void bindProgress(LiveProgressData progressData) {
        // A null update is ignored and the last shown progress stays.
        if (progressData == null) return;
        // progress
        binding.playingText.setText(progressData.currentPosition);
        // Position and duration go straight to setText, and the whole data object goes to the
        // progress bar.
        binding.playingLengthText.setText(progressData.totalDuration);
        binding.progressBar.updateProgress(progressData);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {

    }
}
