/*
 * Title bar shown during landscape playback, with a back button and an audio mode button.
 * bindViews stores the view binding from the inflated layout, and initView wires both buttons to
 * onClick, which dispatches by view id. Because initView dereferences binding, bindViews has to
 * run first.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import lib.host.app.common.live.R;

import com.huawei.android.klt.live.databinding.PlayerLandTitleBarBinding;
import com.huawei.android.klt.live.player.BaseRelativeLayout;
import com.huawei.android.klt.live.ui.activity.LiveMainActivity;

/**
 * 横屏时的标题栏
 */
public class PlayerLandTitleBarWidget extends BaseRelativeLayout implements View.OnClickListener {
    /**
     * Optional; audio mode clicks are dropped while it is null.
     */
    public FullScreenTitleBarListener fullScreenTitleBarListener;
    public PlayerLandTitleBarBinding binding;

    public PlayerLandTitleBarWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInFullScreenTitleBarListener(FullScreenTitleBarListener listener) {
        this.fullScreenTitleBarListener = listener;
    }

    @Override
    public int getLayout() {
        return R.layout.player_land_title_bar;
    }

    @Override
    public void initAttributes(Context context, @Nullable AttributeSet attrs) {
    }

    @Override
    public void bindViews(View inflate) {
        binding = PlayerLandTitleBarBinding.bind(inflate);
    }

    @Override
    public void initView() {
        binding.backButton.setOnClickListener(this);
        binding.audioModeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back closes nothing itself: it asks the host activity for portrait orientation. The cast
        // requires the context to be a LiveMainActivity and throws ClassCastException otherwise.
        if (v.getId() == R.id.live_fullscreen_audio_mode_btn) {
            if (fullScreenTitleBarListener != null) {
                fullScreenTitleBarListener.onAudioModeClick();
            }
        } else if (v.getId() == R.id.live_fullscreen_back) {
            ((LiveMainActivity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
    }

    public interface FullScreenTitleBarListener {
        /**
         * Called from onClick on the UI thread when the audio mode button is tapped.
         */
        void onAudioModeClick();
    }
}
