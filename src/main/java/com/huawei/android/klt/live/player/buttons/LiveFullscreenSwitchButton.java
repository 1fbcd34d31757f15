/*
 * Fullscreen switch button that supplies its layout through getLayout. Its view, attribute,
 * binding, click and lifecycle hooks all have empty bodies, so it adds no behaviour beyond the
 * inflated layout.
 */
package com.huawei.android.klt.live.player.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.live.player.BaseRelativeLayout;

import app.animation.LayoutResources;

/**
 * 切换为全屏按钮
 *
 */
public class LiveFullscreenSwitchButton extends BaseRelativeLayout implements View.OnClickListener {
    /**
     * Only the constructor taking attrs is declared, so there is no context-only way to create
     * this button.
     */
    public LiveFullscreenSwitchButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayout() {
        return LayoutResources.live_fullscreen_switch_button;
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
