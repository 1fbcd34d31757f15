/*
 * Audio-mode button whose layout comes from getLayout. Its only behaviour is to record, when
 * attributes are read, the boolean that OrientationThemeUtils.isPortrait returns for the given
 * context and attributes. The view, binding and lifecycle hooks have empty bodies.
 */
package com.huawei.android.klt.live.player.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.live.player.BaseRelativeLayout;

import app.animation.LayoutResources;
import app.live.shortcut.OrientationThemeUtils;

/**
 * 音频模式按钮
 *
 */
public class LiveAudioModeButton extends BaseRelativeLayout {
    /**
     * TAG
     */
    public static final String TAG = LiveAudioModeButton.class.getSimpleName();

    /**
     * Holds the isPortrait result from initAttributes and stays false until that hook runs.
     */
    public boolean audioModeOn;

    public LiveAudioModeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
        audioModeOn = OrientationThemeUtils.isPortrait(context, attrs);
    }

    @Override
    public int getLayout() {
        return LayoutResources.live_btn_audio_mode;
    }

    @Override
    public void bindViews(View root) {

    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {

    }
}
