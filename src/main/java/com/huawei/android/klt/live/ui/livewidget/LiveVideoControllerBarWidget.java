/*
 * A row of controller buttons that forwards clicks to listeners its owner sets. The video-mode
 * button calls show() on VideoModelOptionListener. The audio-mode button calls the audio switch
 * listener, then onToggleRequested. The fullscreen switch asks the hosting LiveMainActivity for
 * landscape orientation and a fullscreen window. Each listener call is guarded against null, so
 * clicks made before the setters run are ignored apart from the toast.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.live.databinding.LiveTopVideoControllerBarLayoutBinding;
import com.huawei.android.klt.live.player.BaseRelativeLayout;
import com.huawei.android.klt.live.player.statistics.HookOnClickListener;
import com.huawei.android.klt.live.ui.activity.LiveMainActivity;
import com.huawei.android.klt.widget.custom.Prompt;

import app.animation.LayoutResources;
import app.widget.util.ToastUtils;

public class LiveVideoControllerBarWidget extends BaseRelativeLayout {

    public LiveTopVideoControllerBarLayoutBinding binding;

    /**
     * Only setShowStatus writes this. The root widget sets it in step with this bar's visibility.
     */
    public boolean showStatus;

    public VideoModelOptionListener videoModelOptionListener;

    public AudioModeListener switchAudioModeListener;

    public LiveVideoControllerBarWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        // Shows a toast on every click, then asks the owner to show the model-choice panel.
        binding.videoModeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.makeToastWithPrompt(getContext(), "clicked.....", Prompt.NORMAL);
                if (videoModelOptionListener != null) {
                    videoModelOptionListener.show();
                }
            }
        });
        binding.fullscreenSwitch.setOnClickListener(new OnClickListener() {
            // Casts the context to LiveMainActivity, then requests landscape and adds
            // FLAG_FULLSCREEN. This bar offers no path back to portrait.
            @Override
            public void onClick(View v) {
                ((LiveMainActivity)getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                ((LiveMainActivity)getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        });
        // The audio switch runs before the toggle request. In the root widget, that request flips
        // the controller's visibility.
        binding.audioModeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (switchAudioModeListener != null) {
                    switchAudioModeListener.onAudioModeSwitch();
                }
                if (videoModelOptionListener != null) {
                    videoModelOptionListener.onToggleRequested();
                }
            }
        });
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {

    }

    @Override
    public void bindViews(View view) {
        binding = LiveTopVideoControllerBarLayoutBinding.bind(view);
        // Registers the fullscreen switch with HookOnClickListener under the two given
        // identifiers. This happens after the binding exists, because it needs the view.
        HookOnClickListener.getInstance().bindIdByType(binding.fullscreenSwitch, "072205", "072305");
    }

    public LiveTopVideoControllerBarLayoutBinding getBinding() {
        return binding;
    }

    @Override
    public int getLayout() {
        return LayoutResources.live_top_video_controller_bar_layout;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {

    }

    /**
     * A null or empty tip is ignored, and the previous text stays.
     */
    public void setTipText(String tip) {
        if (!TextUtils.isEmpty(tip)) {
            binding.timeText.setText(tip);
        }
    }

    /**
     * Holds one listener only. A new call replaces the previous one.
     */
    public void setInShowVideoModelOptionListener(VideoModelOptionListener show) {
        videoModelOptionListener = show;
    }

    public void setInSwitchAudioModeListener(AudioModeListener listener) {
        this.switchAudioModeListener = listener;
    }


    public void setShowStatus(boolean showStatus) {
        this.showStatus = showStatus;
    }

    /**
     * show() asks for the model-choice panel, and onToggleRequested() asks the owner to flip the
     * controller's visibility.
     */
    public interface VideoModelOptionListener {
        void show();

        void onToggleRequested();

    }

    public interface AudioModeListener {
        void onAudioModeSwitch();
    }

}
