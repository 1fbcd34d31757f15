/*
 * Button that opens the fullscreen settings screen. initView makes it its own click listener, and
 * each click first calls ShortcutDispatcher.dispatch and then
 * LiveShortcutLauncher.openFullScreenSettings with the view's context. initAttributes records the
 * isPortrait result in moreSettingOn.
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
 * 打开更多设置的按钮
 *
 */
public class LiveMoreSettingButton extends BaseRelativeLayout implements View.OnClickListener {

    /**
     * TAG
     */
    public static final String TAG = LiveMoreSettingButton.class.getSimpleName();

    /**
     * Stays false until initAttributes stores the isPortrait result.
     */
    public boolean moreSettingOn;

    public LiveMoreSettingButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        setOnClickListener(this);
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
        moreSettingOn = OrientationThemeUtils.isPortrait(context, attrs);
    }

    @Override
    public int getLayout() {
        return LayoutResources.live_btn_more_setting;
    }

    @Override
    public void bindViews(View root) {

    }

    @Override
    public void onClick(View v) {
        // On every click, the dispatch runs before the settings screen is opened.
        ShortcutDispatcher.dispatch();
        //跳转全屏设置
        LiveShortcutLauncher.openFullScreenSettings(getContext());
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {

    }
}
