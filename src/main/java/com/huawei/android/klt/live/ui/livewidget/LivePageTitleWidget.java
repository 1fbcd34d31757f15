/*
 * Binds the portrait top bar and makes its exit icon act like the system back key on the hosting
 * activity, so leaving the room goes through that activity's own back handling.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.live.databinding.LivePageTopBarBinding;
import com.huawei.android.klt.live.player.BaseLinearLayout;

import app.animation.LayoutResources;

/**
 * The live room's top bar in portrait: leave the room, the lecturer, the viewers.
 */
public class LivePageTitleWidget extends BaseLinearLayout {
    public LivePageTopBarBinding binding;

    public LivePageTitleWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayout() {
        return LayoutResources.live_page_top_bar;
    }

    @Override
    public void initView() {
        // binding is only set in bindViews, which must have run before this.
        binding.exitIcon.setOnClickListener(this::onExitClick);
    }

    private void onExitClick(View v) {
        // Outside an Activity context the exit icon does nothing.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).onBackPressed();
        }
    }

    @Override
    public void initAttributes(Context context, AttributeSet attributeSet) {
    }

    @Override
    public void bindViews(View rootView) {
        binding = LivePageTopBarBinding.bind(rootView);
    }

    /**
     * Returns null until bindViews has run; other code reaches the bar's views through it.
     */
    public LivePageTopBarBinding getBinding() {
        return binding;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
    }
}
