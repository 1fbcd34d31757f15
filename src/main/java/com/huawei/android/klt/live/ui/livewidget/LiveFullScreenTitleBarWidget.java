/*
 * Full-screen title bar that gets its layout from the base class, keeps the generated binding and
 * routes button taps. initView reads binding, so bindViews must have run before it. initView wires
 * the back and download buttons to onClick, which chooses an action by the tapped view's id: the
 * audio-mode callback, switching the hosting activity to portrait, or opening the courseware
 * viewer.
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

import com.huawei.android.klt.live.databinding.LiveFullscreenTitleBarBinding;
import com.huawei.android.klt.live.player.BaseRelativeLayout;
import com.huawei.android.klt.live.player.statistics.HookOnClickListener;
import com.huawei.android.klt.live.ui.activity.LiveMainActivity;

import app.animation.LayoutResources;
import app.animation.ViewIds;
import d.g.a.b.live.ui.LiveShareManager;

/**
 * 顶部标题栏
 */
public class LiveFullScreenTitleBarWidget extends BaseRelativeLayout implements View.OnClickListener {

    /**
     * Called from onClick when the view with the audio-mode id is tapped; while it is null that
     * tap does nothing.
     */
    public interface AudioModeListener {
        void onAudioModeClick();
    }

    public LiveFullscreenTitleBarBinding binding;

    public AudioModeListener audioModeListener;

    public LiveFullScreenTitleBarWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveFullscreenTitleBarBinding getBinding() {
        return binding;
    }

    @Override
    public int getLayout() {
        return LayoutResources.live_fullscreen_title_bar;
    }

    @Override
    public void initView() {
        binding.backButton.setOnClickListener(this);
        binding.downloadButton.setOnClickListener(this::onClick);
    }

    @Override
    public void bindViews(View view) {
        binding = LiveFullscreenTitleBarBinding.bind(view);
        // Registers the back button with the click statistics hook under two type codes.
        HookOnClickListener.getInstance().bindIdByType(binding.backButton, "07220604", "07230604");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.live_fullscreen_audio_mode_btn) {
            if (audioModeListener != null) {
                audioModeListener.onAudioModeClick();
            }
        } else if (v.getId() == ViewIds.live_fullscreen_back) {
            // The cast requires the widget to sit in a LiveMainActivity; any other context throws
            // ClassCastException.
            LiveMainActivity liveMainActivity = (LiveMainActivity) getContext();
            liveMainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (v.getId() == ViewIds.liveDownloadBtn) {
            LiveShareManager.getInstance().openCoursewareViewer(getContext());
        }
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
    }
}
