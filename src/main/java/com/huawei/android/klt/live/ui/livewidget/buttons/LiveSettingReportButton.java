/*
 * Settings-panel item for reporting: it inflates its own layout, picks an icon and text colour for
 * portrait or landscape theming from the view's attributes, and answers a tap with a toast prompt.
 * The base layout drives setup through getLayout, bindViews, initAttributes and initView.
 * updateColors reads binding, so bindViews has to have run before initAttributes reaches it.
 */
package com.huawei.android.klt.live.ui.livewidget.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.live.databinding.LiveSettingReportItemBinding;
import com.huawei.android.klt.live.player.BaseLinearLayout;
import com.huawei.android.klt.widget.custom.Prompt;

import app.shared.android.base.live.ColorResources;
import app.animation.DrawableIds;
import app.animation.LayoutResources;
import app.animation.StringResources;
import app.live.shortcut.OrientationThemeUtils;
import app.widget.util.ToastUtils;

/**
 * Live setting report Button
 */
public class LiveSettingReportButton extends BaseLinearLayout implements View.OnClickListener {
    /**
     * Log tag, the simple class name.
     */
    public static final String TAG = LiveSettingReportButton.class.getSimpleName();
    public LiveSettingReportItemBinding binding;
    /**
     * Orientation flag read from the XML attributes; it decides which icon and colour set
     * updateColors applies.
     */
    public boolean isPortrait;

    public LiveSettingReportButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayout() {
        return LayoutResources.live_setting_report_item;
    }

    @Override
    public void initView() {
        // The whole item is clickable, not just the icon.
        setOnClickListener(this);
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
        isPortrait = OrientationThemeUtils.isPortrait(context, attrs);
        LogTool.infoWithTag(TAG, "initTypedArray: " + isPortrait);
        updateColors(isPortrait);
    }

    @Override
    public void bindViews(View v) {
        binding = LiveSettingReportItemBinding.bind(v);
    }

    /**
     * Portrait uses the plain report icon with the setting description colour; false uses the
     * white icon with the landscape colour. Call it again with the new flag after an orientation
     * switch.
     */
    public void updateColors(boolean isPortrait) {
        if (isPortrait) {
            binding.imageView.setImageDrawable(getContext().getResources().getDrawable(DrawableIds.live_icon_report));
            binding.descText.setTextColor(getContext().getResources().getColor(ColorResources.live_color_setting_des));
        } else {
            binding.imageView.setImageDrawable(getContext().getResources().getDrawable(DrawableIds.live_icon_report_white));
            binding.descText.setTextColor(getContext().getResources().getColor(ColorResources.live_color_setting_des_land));
        }
    }

    @Override
    public void onClick(View v) {
        // Every tap shows the same NORMAL-level prompt with the live_developing text, and no other
        // action runs.
        ToastUtils.makeToastWithPrompt(getContext(), getResources().getString(StringResources.live_developing), Prompt.NORMAL).show();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {

    }
}
