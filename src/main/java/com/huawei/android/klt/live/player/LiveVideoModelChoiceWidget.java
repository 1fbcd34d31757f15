/*
 * Radio-group panel for picking a video resolution. initView runs during construction after
 * bindViews, so binding is ready when the group's listener is attached. Each checked change shows
 * a toast naming the choice, hides the panel, clears showStatus and notifies the optional
 * listener. showStatus is a flag that callers set through setShowStatus; the widget itself only
 * resets it to false on selection.
 */
package com.huawei.android.klt.live.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.live.databinding.LiveVideoModelOptionLayoutBinding;
import com.huawei.android.klt.widget.custom.Prompt;

import app.animation.LayoutResources;
import app.animation.ViewIds;
import app.widget.util.ToastUtils;

/**
 * 视频分辨率选择视图
 *
 */
public class LiveVideoModelChoiceWidget extends BaseLinearLayout {

    public static final String TAG = LiveVideoModelChoiceWidget.class.getSimpleName();
    public LiveVideoModelOptionLayoutBinding binding;
    public VideoModeSelectListener videoModeListener;
    public boolean showStatus;

    public LiveVideoModelChoiceWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                LogTool.infoWithTag(TAG, "onCheckedChanged: " + checkedId);
                // An id matching none of the three, such as -1 from clearCheck, shows no toast but
                // still hides the panel and notifies.
                if (checkedId == ViewIds.live_radio_480p) {
                    ToastUtils.makeToastWithPrompt(getContext(), "480P", Prompt.NORMAL).show();
                } else if (checkedId == ViewIds.live_radio_720p) {
                    ToastUtils.makeToastWithPrompt(getContext(), "720P*****", Prompt.NORMAL).show();
                } else if (checkedId == ViewIds.live_radio_1080p) {
                    ToastUtils.makeToastWithPrompt(getContext(), "1080P", Prompt.NORMAL).show();
                }

                // Any checked change closes the panel, including a programmatic check on the
                // group, because RadioGroup reports those too.
                setVisibility(View.GONE);
                setShowStatus(false);
                // The callback carries no argument, so a listener wanting the chosen resolution
                // must read the group's checked id itself.
                if (videoModeListener != null) {
                    videoModeListener.onVideoModeSelected();
                }
            }
        });
    }

    @Override
    public void bindViews(View rootView) {
        binding = LiveVideoModelOptionLayoutBinding.bind(rootView);
    }

    public boolean isShowStatus() {
        return showStatus;
    }

    @Override
    public int getLayout() {
        return LayoutResources.live_video_model_option_layout;
    }

    @Override
    public void initAttributes(Context context, AttributeSet attributeSet) {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
    }

    /**
     * Replaces any earlier listener; passing null turns notification off.
     */
    public void setInVideoModeSelectListener(VideoModeSelectListener listener) {
        this.videoModeListener = listener;
    }

    /**
     * Only stores the flag; visibility is not changed here, so callers keep the two in step.
     */
    public void setShowStatus(boolean showStatus) {
        this.showStatus = showStatus;
    }

    /**
     * 视频模式选择
     */
    public interface VideoModeSelectListener {
        void onVideoModeSelected();
    }
}
