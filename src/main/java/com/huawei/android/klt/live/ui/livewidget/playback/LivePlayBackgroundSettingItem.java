/*
 * Settings row for playing in the background; its switch starts on, and its title and description
 * colours follow the portrait or landscape theme. The theme flag comes from the
 * LiveOrientationTheme styleable attribute. Colouring needs the view binding, so bindViews has to
 * have run before initAttributes. No listener is attached here, and the switch state is only
 * reachable through binding.
 */
package com.huawei.android.klt.live.ui.livewidget.playback;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.live.databinding.LiveSettingItemPlaybackgroundBinding;
import com.huawei.android.klt.live.player.BaseRelativeLayout;

import app.shared.android.base.live.ColorResources;
import app.animation.LayoutResources;
import app.shared.android.base.live.StyleableResources;

/**
 * Live Play Background Setting Item
 */
public class LivePlayBackgroundSettingItem extends BaseRelativeLayout {

    public static final String TAG = LivePlayBackgroundSettingItem.class.getSimpleName();

    public LiveSettingItemPlaybackgroundBinding binding;
    public boolean isPortrait;

    public LivePlayBackgroundSettingItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayout() {
        return LayoutResources.live_setting_item_playbackground;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableResources.LiveOrientationTheme);
        // A missing attribute means landscape, since the default is false.
        isPortrait = ta.getBoolean(StyleableResources.LiveOrientationTheme_isPortrait, false);
        LogTool.infoWithTag(TAG, "initTypedArray: " + isPortrait);
        updateTextColors(isPortrait);
        // The TypedArray is recycled only after its value has been read and applied.
        ta.recycle();
    }

    @Override
    public void bindViews(View v) {
        binding = LiveSettingItemPlaybackgroundBinding.bind(v);
        // The switch is checked by default on each bind.
        binding.backgroundSwitch.setChecked(true);
    }

    /**
     * Portrait uses the setting title and description colours, and landscape uses their _land
     * variants. Call again with the new flag to retheme.
     */
    public void updateTextColors(boolean isPortrait) {
        if (isPortrait) {
            binding.noteTitleText.setTextColor(getContext().getResources().getColor(ColorResources.live_color_setting_title));
            binding.noteDescText.setTextColor(getContext().getResources().getColor(ColorResources.live_color_setting_des));
        } else {
            binding.noteTitleText.setTextColor(getContext().getResources().getColor(ColorResources.live_color_setting_title_land));
            binding.noteDescText.setTextColor(getContext().getResources().getColor(ColorResources.live_color_setting_des_land));
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {

    }
}
