/*
 * Back button for the live room built on BaseLinearLayout. It supplies the fullscreen back layout
 * through getLayout, while its attribute, view, binding, click and lifecycle hooks all have empty
 * bodies.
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

/**
 * 直播间返回按钮
 *
 */
public class LiveBottomBackButton extends BaseLinearLayout implements View.OnClickListener {
    /**
     * Only the constructor taking attrs is declared, so there is no context-only way to create
     * this button.
     */
    public LiveBottomBackButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayout() {
        return LayoutResources.live_fullscreen_back_mode;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {

    }

    @Override
    public void bindViews(View root) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {

    }
}
