/*
 * Portrait "more settings" panel whose cancel text tells a SettingListener to close. Layout
 * inflation comes from the base class through getLayout. bindViews creates the binding that
 * initView then uses to wire the click.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.live.databinding.LivePortraitMoreSettingBinding;
import com.huawei.android.klt.live.player.BaseLinearLayout;

import app.animation.LayoutResources;

public class LiveMoreSettingWidget extends BaseLinearLayout {
    public LivePortraitMoreSettingBinding binding;

    public LiveMoreSettingWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        // There is no null check, so setInLiveSettingListener has to be called before the first
        // tap on cancel.
        binding.cancelText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.close();
            }
        });
    }

    @Override
    public void bindViews(View view) {
        // The binding is built from the view passed in; initView depends on it being set.
        binding = LivePortraitMoreSettingBinding.bind(view);
    }

    @Override
    public int getLayout() {
        return LayoutResources.live_portrait_more_setting;
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {

    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {

    }

    /**
     * 设置监听，点击取消时回调关闭
     */
    public SettingListener listener;

    public interface SettingListener {
        void close();
    }

    public void setInLiveSettingListener(SettingListener listener) {
        this.listener = listener;
    }
}
