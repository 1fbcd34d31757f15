/*
 * Settings row for feedback whose icon and text color follow the portrait flag from
 * OrientationThemeUtils. It uses the gray icon and setting color in portrait, and the white icon
 * and land color otherwise. Tapping it only shows a toast with the live_developing string.
 */
package com.huawei.android.klt.live.ui.livewidget.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.live.databinding.LiveSettingFeedbackItemBinding;
import com.huawei.android.klt.live.player.BaseLinearLayout;
import com.huawei.android.klt.widget.custom.Prompt;

import app.widget.util.ToastUtils;
import app.shared.mobile.base.live.ColorResources;
import app.animation.DrawableIds;
import app.animation.LayoutResources;
import app.animation.StringResources;
import app.live.shortcut.OrientationThemeUtils;

public class LiveSettingFeedbackButton extends BaseLinearLayout implements View.OnClickListener {
    public static final String TAG = LiveSettingFeedbackButton.class.getSimpleName();
    public LiveSettingFeedbackItemBinding binding;
    /**
     * Result of OrientationThemeUtils.isPortrait, read by bindViews and updateTheme to pick the
     * icon and color.
     */
    public boolean isCompact;

    public LiveSettingFeedbackButton(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void bindViews(View view) {
        this.binding = LiveSettingFeedbackItemBinding.bind(view);
        // Only the non-compact icon is set here; the compact icon and both text colors come from
        // updateTheme.
        if (!this.isCompact) {
            this.binding.imageView.setImageDrawable(
                getContext().getResources().getDrawable(DrawableIds.live_icon_feedback_white));
        }
    }

    @Override
    public int getLayout() {
        return LayoutResources.live_setting_feedback_item;
    }

    @Override
    public void initView() {
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Every click only shows a NORMAL prompt toast; nothing else changes.
        ToastUtils.makeToastWithPrompt(getContext(), getResources().getString(StringResources.live_developing),
            Prompt.NORMAL).show();
    }

    @Override
    public void initAttributes(Context context, AttributeSet attributeSet) {
        boolean isPortrait = OrientationThemeUtils.isPortrait(context, attributeSet);
        this.isCompact = isPortrait;
        Log.i(TAG, "initTypedArray: " + this.isCompact);
        // updateTheme dereferences binding, so this call needs bindViews to have run already.
        updateTheme(this.isCompact);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
    }

    public void updateTheme(boolean compact) {
        // Compact returns early after setting the gray icon and setting color; otherwise the white
        // icon and land color are applied.
        if (compact) {
            this.binding.imageView.setImageDrawable(
                getContext().getResources().getDrawable(DrawableIds.live_icon_feedback_gray));
            this.binding.noteText.setTextColor(getContext().getResources().getColor(ColorResources.live_color_setting_des));
            return;
        }
        this.binding.imageView.setImageDrawable(
            getContext().getResources().getDrawable(DrawableIds.live_icon_feedback_white));
        this.binding.noteText.setTextColor(getContext().getResources().getColor(ColorResources.live_color_setting_des_land));
    }
}
