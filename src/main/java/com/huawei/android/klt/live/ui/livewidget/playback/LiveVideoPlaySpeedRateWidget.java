/*
 * Speed-rate picker panel. Choosing any option in its radio group notifies the registered listener
 * and hides the panel, while setBoolShowing opens or closes it. Its width is fixed from the
 * orientation flag, using whatever value isPortrait has when bindViews runs.
 */
package com.huawei.android.klt.live.ui.livewidget.playback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.live.databinding.LivePlaySpeedRateOptionLayoutBinding;
import com.huawei.android.klt.live.player.BaseRelativeLayout;

import app.animation.LayoutResources;
import app.live.shortcut.OrientationThemeUtils;

/**
 * 直播速率选择组件
 */
public class LiveVideoPlaySpeedRateWidget extends BaseRelativeLayout {
    public LivePlaySpeedRateOptionLayoutBinding binding;
    /**
     * Visibility intent; updateVisibility turns it into VISIBLE or GONE.
     */
    public boolean isShowing;
    public boolean isPortrait;
    public RateSelectedListener rateSelectedListener;

    public LiveVideoPlaySpeedRateWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayout() {
        return LayoutResources.live_play_speed_rate_option_layout;
    }

    @Override
    public void initView() {
        // Fires on every checked change, including programmatic ones, and always closes the panel.
        // The listener is not told which rate was chosen.
        binding.speedRateRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rateSelectedListener != null) {
                    rateSelectedListener.onRateSelected();
                }
                isShowing = false;
                updateVisibility();
            }
        });
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
        isPortrait = OrientationThemeUtils.isPortrait(context, attrs);
    }

    @Override
    public void bindViews(View v) {
        binding = LivePlaySpeedRateOptionLayoutBinding.bind(v);
        setRateOptionWidth(isPortrait);
    }

    public final void updateVisibility() {
        this.setVisibility(isShowing ? View.VISIBLE : View.GONE);
    }

    public void setRateOptionWidth(boolean isPortrait) {
        // Widths are raw pixels: 120 in portrait and 240 in landscape. The -1 height is
        // MATCH_PARENT.
        int rateOptionWidth = isPortrait ? 120 : 240;
        // The new LayoutParams replace any margins or rules set in the layout file.
        binding.container.setLayoutParams(new RelativeLayout.LayoutParams(rateOptionWidth, -1));
    }

    /**
     * Stores the flag and then applies it, so isShowing and the view's visibility stay in step.
     */
    public void setBoolShowing(boolean isShowing) {
        this.isShowing = isShowing;
        updateVisibility();
    }

    public void setInRateSelectedListener(RateSelectedListener rateSelectedListener) {
        this.rateSelectedListener = rateSelectedListener;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {

    }

    /**
     * 速率选中监听
     */
    public interface RateSelectedListener {
        /**
         * 选中速率时的回调
         */
        void onRateSelected();
    }
}
