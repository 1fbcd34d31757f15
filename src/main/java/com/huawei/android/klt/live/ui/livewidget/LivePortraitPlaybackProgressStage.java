/*
 * Portrait playback progress container that only supplies its layout id and builds its view
 * binding. Its other hooks are empty, so anything that drives it must reach its views through the
 * public binding field.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.live.databinding.LivePortraitPlaybackProgressStageBinding;
import com.huawei.android.klt.live.player.BaseRelativeLayout;

import app.animation.LayoutResources;

public class LivePortraitPlaybackProgressStage extends BaseRelativeLayout {

    /**
     * Set in bindViews; null until then.
     */
    public LivePortraitPlaybackProgressStageBinding binding;

    public LivePortraitPlaybackProgressStage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {

    }
    @Override
    public void bindViews(View view) {
        // Built from the view handed in by the base class.
        binding = LivePortraitPlaybackProgressStageBinding.bind(view);
    }

    @Override
    public int getLayout() {
        return LayoutResources.live_portrait_playback_progress_stage;
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {

    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {

    }

}
