/*
 * Audio mode panel for full-screen playback, a linear layout whose content comes from its layout
 * resource and generated binding. bindViews stores the binding, and initView makes the back area
 * hide the whole panel. Nothing in this class shows the panel again; the code that holds the
 * widget does that.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.live.databinding.LiveFullscreenAudioModeLayoutBinding;
import com.huawei.android.klt.live.player.BaseLinearLayout;

import app.animation.LayoutResources;

/**
 * 音频模式布局
 */

public class LiveFullscreenAudioModeWidget extends BaseLinearLayout {

    /**
     * Set by bindViews and null until then, so initView has to run after it.
     */
    public LiveFullscreenAudioModeLayoutBinding binding;

    public LiveFullscreenAudioModeWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayout() {
        return LayoutResources.live_fullscreen_audio_mode_layout;
    }

    @Override
    public void initView() {
        binding.backLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // GONE rather than INVISIBLE, so the hidden panel also stops taking layout space.
                setVisibility(GONE);
            }
        });
    }

    @Override
    public void bindViews(View view) {
        binding = LiveFullscreenAudioModeLayoutBinding.bind(view);
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
    }
}
