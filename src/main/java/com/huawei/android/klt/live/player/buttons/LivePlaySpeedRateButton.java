/*
 * Button that initView makes its own click listener. Each click opens the landscape play-speed
 * settings through LiveShortcutLauncher, using the view's context. The attribute, binding and
 * lifecycle hooks have empty bodies.
 */
package com.huawei.android.klt.live.player.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.live.player.BaseLinearLayout;

import app.animation.LayoutResources;
import app.live.shortcut.LiveShortcutLauncher;

/**
 * 点击跳转到设置页
 *
 */
public class LivePlaySpeedRateButton extends BaseLinearLayout implements View.OnClickListener {
    public LivePlaySpeedRateButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {

    }

    @Override
    public void initView() {
        setOnClickListener(this);
    }

    @Override
    public int getLayout() {
        return LayoutResources.live_btn_playing_speed;
    }

    @Override
    public void bindViews(View root) {

    }

    /**
     * Unlike the more-settings and video-mode buttons, no ShortcutDispatcher.dispatch call comes
     * before the launch.
     */
    @Override
    public void onClick(View v) {
        //跳转到全屏设置
        LiveShortcutLauncher.openLandPlaySpeedSettings(getContext());
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {

    }
}
