/*
 * Bullet-comment switch that forwards each checked-state change to a registered
 * BarrageShowListener and tags the switch with a pair of statistics ids chosen by the new state.
 * bindViews must assign binding before initView attaches the change listener to
 * bulletScreenSwitch. The listener is supplied later through setInBarrageShowListener.
 */
package com.huawei.android.klt.live.player.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.live.databinding.LiveBtnBulletScreenBinding;
import com.huawei.android.klt.live.player.BaseRelativeLayout;
import com.huawei.android.klt.live.player.statistics.HookOnClickListener;

import app.animation.LayoutResources;
import app.live.shortcut.ShortcutDispatcher;

/**
 * 弹幕按钮
 *
 */
public class LiveBulletSwitchButton extends BaseRelativeLayout {

    /**
     * Assigned in bindViews and null until then, so initView depends on bindViews having run
     * first.
     */
    public LiveBtnBulletScreenBinding binding;
    public BarrageShowListener mListener;

    public LiveBulletSwitchButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        binding.bulletScreenSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Runs on every toggle, even when no listener is registered.
                ShortcutDispatcher.dispatch();
                //直播埋点
                if (mListener != null) {
                    // A checked switch passes true and binds the first id pair; an unchecked
                    // switch passes false and binds the second pair. With no listener set, neither
                    // the callback nor the id binding happens.
                    if (isChecked) {
                        mListener.onBarrageShowChanged(true);
                        HookOnClickListener.getInstance().bindIdByType(
                            binding.bulletScreenSwitch, "072206",
                            "072306");
                    } else {
                        mListener.onBarrageShowChanged(false);
                        HookOnClickListener.getInstance().bindIdByType(
                            binding.bulletScreenSwitch, "07220601",
                            "07230601");
                    }
                }
            }
        });
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {

    }

    @Override
    public int getLayout() {
        return LayoutResources.live_btn_bullet_screen;
    }

    @Override
    public void bindViews(View root) {
        binding = LiveBtnBulletScreenBinding.bind(root);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {

    }

    public interface BarrageShowListener {
        /**
         * 弹幕展示功能改变回调
         *
         * @param isShow 是否展示
         */
        void onBarrageShowChanged(boolean isShow);
    }

    /**
     * 注册监听
     *
     * @param listener 监听
     */
    public void setInBarrageShowListener(BarrageShowListener listener) {
        // Overwrites any earlier listener, so only the latest one is called. Passing null stops
        // the callbacks and the id binding.
        this.mListener = listener;
    }
}
