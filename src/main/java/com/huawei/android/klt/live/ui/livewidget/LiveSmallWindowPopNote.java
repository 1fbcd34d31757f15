/*
 * Supplies the small-window note layout resource to its base class and nothing more: view setup,
 * attribute parsing, view binding and the lifecycle callback are all left empty, so the widget
 * shows only what that layout declares and keeps no state.
 */
package com.huawei.android.klt.live.ui.livewidget;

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
 * 在小窗模式出现的提醒
 */
public class LiveSmallWindowPopNote extends BaseRelativeLayout {
    public LiveSmallWindowPopNote(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayout() {
        // The base class takes this resource id as the content this widget displays.
        return LayoutResources.live_small_window_show_note;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {

    }

    @Override
    public void bindViews(View view) {

    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {

    }
}
