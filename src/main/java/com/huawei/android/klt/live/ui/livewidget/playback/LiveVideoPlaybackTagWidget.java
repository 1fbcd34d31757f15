/*
 * Shows a playback tag only when the hosting LiveMainActivity reports the "playback" live type.
 * Otherwise it collapses the tag entirely. All the logic runs in bindViews; the other lifecycle
 * hooks are empty.
 */
package com.huawei.android.klt.live.ui.livewidget.playback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.live.R;
import com.huawei.android.klt.live.databinding.LivePlayBackTagLayoutBinding;
import com.huawei.android.klt.live.player.BaseConstraintLayout;
import com.huawei.android.klt.live.ui.activity.LiveMainActivity;

/**
 * 回放标签布局，仅在回放时显示
 */
public class LiveVideoPlaybackTagWidget extends BaseConstraintLayout {
    /**
     * 布局绑定类
     */
    public LivePlayBackTagLayoutBinding binding;

    public LiveVideoPlaybackTagWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindViews(View view) {
        binding = LivePlayBackTagLayoutBinding.bind(view);
        // GONE rather than INVISIBLE, so outside playback the tag takes no layout space; the cast
        // requires the context to be LiveMainActivity.
        setVisibility(((LiveMainActivity) getContext()).getLiveTypeModel().getType().equals("playback") ?
            View.VISIBLE :
            View.GONE);
    }

    public LivePlayBackTagLayoutBinding getBinding() {
        return binding;
    }

    @Override
    public int getLayout() {
        return R.layout.live_play_back_tag_layout;
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
    }
}
