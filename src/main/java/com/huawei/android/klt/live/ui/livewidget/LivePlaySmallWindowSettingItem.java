/*
 * Settings row for playing in a small window. Its switch starts checked, and its title and
 * description colours come from the LiveOrientationTheme isPortrait attribute. initAttributes
 * writes to the binding, so bindViews must have run before it.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.live.databinding.LiveSetttingItemPlayingInSmallWindowBinding;
import com.huawei.android.klt.live.player.BaseRelativeLayout;

import app.live.ColorResources;
import app.animation.LayoutResources;
import app.live.StyleableIds;

/**
 * 小窗口设置item
 */
public class LivePlaySmallWindowSettingItem extends BaseRelativeLayout {
    public static final  String TAG = LivePlaySmallWindowSettingItem.class.getSimpleName();

    public LiveSetttingItemPlayingInSmallWindowBinding binding;

    /**
     * Read from the attributes in initAttributes; false when the attribute is absent.
     */
    public boolean isPortrait;

    public LivePlaySmallWindowSettingItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindViews(View view) {
        binding = LiveSetttingItemPlayingInSmallWindowBinding.bind(view);

        // Checked every time the view is bound; no change listener is attached here.
        binding.smallWindowSwitch.setChecked(true);
    }

    @Override
    public int getLayout() {
        return LayoutResources.live_settting_item_playing_in_small_window;
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
        // Styled attributes are read once and the TypedArray is recycled at the end, after the
        // colours are applied.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.LiveOrientationTheme);

        // A missing attribute gives false, which selects the landscape colours.
        isPortrait = typedArray.getBoolean(StyleableIds.LiveOrientationTheme_isPortrait, false);

        LogTool.infoWithTag(TAG, "initTypedArray: " + isPortrait);

        setTextColors(isPortrait);

        typedArray.recycle();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {

    }

    public void setTextColors(boolean isPortrait) {
        // Portrait uses the plain title and description colours; otherwise the _land variants are
        // used.
        if (isPortrait) {
            binding.noteTitleText.setTextColor(getContext().getResources().getColor(ColorResources.live_color_setting_title));
            binding.noteDescText.setTextColor(getContext().getResources().getColor(ColorResources.live_color_setting_des));
        } else {
            binding.noteTitleText.setTextColor(getContext().getResources().getColor(ColorResources.live_color_setting_title_land));
            binding.noteDescText.setTextColor(getContext().getResources().getColor(ColorResources.live_color_setting_des_land));
        }
    }
}
