/*
 * Video-mode button that becomes its own click listener in initView. Each click calls
 * ShortcutDispatcher.dispatch and then LiveShortcutLauncher.openFullScreenVideoMode with the
 * view's context. Its layout comes from getLayout, and the binding and lifecycle hooks have empty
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

import com.huawei.android.klt.live.player.BaseRelativeLayout;

import app.animation.LayoutResources;
import app.live.shortcut.LiveShortcutLauncher;
import app.live.shortcut.OrientationThemeUtils;
import app.live.shortcut.ShortcutDispatcher;

/**
 * 自动更改模式的按钮
 *
 */
public class LiveVideoModeButton extends BaseRelativeLayout implements View.OnClickListener {

    /**
     * TAG
     */
    public static final String TAG = LiveVideoModeButton.class.getSimpleName();

    /**
     * Only the constructor taking attrs is declared, so there is no context-only way to create
     * this button.
     */
    public LiveVideoModeButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        setOnClickListener(this);
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
        OrientationThemeUtils.isPortrait(context, attrs);
    }

    @Override
    public int getLayout() {
        return LayoutResources.live_btn_video_mode;
    }

    @Override
    public void bindViews(View root) {

    }

    @Override
    public void onClick(View v) {
        // The dispatch call happens before the video-mode screen is opened, on every click.
        ShortcutDispatcher.dispatch();
        LiveShortcutLauncher.openFullScreenVideoMode(getContext());
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {

    }
}
