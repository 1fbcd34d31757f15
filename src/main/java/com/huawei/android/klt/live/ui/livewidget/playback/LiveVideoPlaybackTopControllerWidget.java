/*
 * Holds the playback top bar and forwards taps on its rate and video-mode labels to one listener.
 * The container that owns this bar registers that listener. bindViews must set the binding before
 * initView attaches the click handlers, and taps made before a listener is set are silently
 * ignored.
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
import com.huawei.android.klt.live.databinding.LivePlayBackControllerTopBinding;
import com.huawei.android.klt.live.player.BaseLinearLayout;

/**
 * 回放顶部控制栏
 */
public class LiveVideoPlaybackTopControllerWidget extends BaseLinearLayout {
    /**
     * 布局绑定类
     */
    public LivePlayBackControllerTopBinding binding;

    /**
     * 监听器
     */
    public InRateClickListener clickListener;

    /**
     * 设置监听回调
     *
     * @param inRateClickListener clicklistener
     */

    public void setInRateClickListener(InRateClickListener inRateClickListener) {
        // Only one listener is kept; a later call replaces the earlier one.
        this.clickListener = inRateClickListener;
    }

    public LiveVideoPlaybackTopControllerWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        // The rate label reports through show(), not onRateClick(); the container uses it to open
        // the speed-rate panel.
        binding.rateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.show();
                }
            }
        });

        // The video-mode label reports through onRateClick(); the container responds by revealing
        // the video-mode chooser.
        binding.videoModeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onRateClick();
                }
            }
        });
    }

    @Override
    public void bindViews(View view) {
        binding = LivePlayBackControllerTopBinding.bind(view);
    }

    public LivePlayBackControllerTopBinding getBinding() {
        return binding;
    }

    @Override
    public int getLayout() {
        return R.layout.live_play_back_controller_top;
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
    }

    /**
     * Callback contract for the two labels; implementers should match methods by the mapping in
     * initView rather than by method name.
     */
    public interface InRateClickListener {
        /**
         * 倍速按钮被点击监听
         */
        void show();

        /**
         * 视频模式按钮被点击监听
         */
        void onRateClick();
    }
}
