/*
 * Loading overlay view that inflates the live_player_loading layout and keeps its binding. Its
 * view, attribute and lifecycle hooks do nothing.
 */
package com.huawei.android.klt.live.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.live.databinding.LivePlayerLoadingBinding;

import app.animation.LayoutResources;

public class LiveLoadingWidget extends BaseConstraintLayout {

    public LivePlayerLoadingBinding binding;

    public LiveLoadingWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bindViews(View rootView) {
        // Runs inside the base constructor. binding has no field initializer, so the value set
        // here is not overwritten afterwards.
        binding = LivePlayerLoadingBinding.bind(rootView);
    }

    @Override
    public int getLayout() {
        return LayoutResources.live_player_loading;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initAttributes(Context context, AttributeSet attributeSet) {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
    }
}
