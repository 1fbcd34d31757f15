/*
 * Wires the full-screen bar's buttons once its layout is bound: back turns the hosting activity to
 * portrait, and the chat entry is handed to whatever listener the room sets. Play state and title
 * are pushed in from outside.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.live.databinding.LiveFullscreenBottomBarBinding;
import com.huawei.android.klt.live.player.BaseLinearLayout;

import app.animation.LayoutResources;

/**
 * The full-screen player's bottom bar: play, danmaku switch, the chat entry, time and the way back
 * to portrait.
 */
public class LiveFullScreenBottomBarWidget extends BaseLinearLayout {
    public LiveFullscreenBottomBarBinding binding;

    public View.OnClickListener messageInputListener;

    public LiveFullScreenBottomBarWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayout() {
        return LayoutResources.live_fullscreen_bottom_bar;
    }

    @Override
    public void initView() {
        // binding is only set in bindViews, so bindViews must have run before initView.
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.messageInput.setOnClickListener(this::onMessageInputClick);
    }

    private void onBackClick(View v) {
        // Only an Activity context can change orientation; in any other context the back button
        // does nothing.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void onMessageInputClick(View v) {
        // With no listener set the tap is ignored; otherwise the listener gets the clicked view.
        if (messageInputListener != null) {
            messageInputListener.onClick(v);
        }
    }

    /**
     * The bar is announced with the live's title.
     */
    public void setTitle(String title) {
        setContentDescription(title);
    }

    public void setPlayBtnStatus(boolean isPlaying) {
        binding.playButton.setSelectedStatus(isPlaying);
    }

    /**
     * Replaces any earlier listener; passing null makes the chat entry do nothing.
     */
    public void setMessageInputListener(View.OnClickListener listener) {
        this.messageInputListener = listener;
    }

    @Override
    public void initAttributes(Context context, AttributeSet attributeSet) {
    }

    @Override
    public void bindViews(View rootView) {
        binding = LiveFullscreenBottomBarBinding.bind(rootView);
    }

    /**
     * Returns null until bindViews has run.
     */
    public LiveFullscreenBottomBarBinding getBinding() {
        return binding;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
    }
}
