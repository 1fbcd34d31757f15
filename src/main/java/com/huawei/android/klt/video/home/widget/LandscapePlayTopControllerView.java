/*
 * Inflates a landscape top bar with a back button and a marquee title, and fades its top layout in
 * or out over 300 ms. toggle() either shows the bar and schedules an automatic hide after
 * hideDelay, or hides it at once. hideRunnable is the one posted callback, so scheduleHide and
 * cancelHide replace or remove any pending hide. The back button forwards to an optional
 * OnBackListener.
 */
package com.huawei.android.klt.video.home.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

import com.huawei.android.klt.video.databinding.VideoHorizontalPlayControllerBinding;
import com.huawei.ilearning.knowledge.entity.video.SmallVideoDataDto;

import app.util.StringUtils;

/**
 * 视频
 *
 */
public class LandscapePlayTopControllerView extends RelativeLayout {

    /**
     * Milliseconds the bar stays visible after toggle() shows it, before hideRunnable fires.
     */
    public int hideDelay = 5 * 1000;
    public VideoHorizontalPlayControllerBinding binding;
    public OnBackListener backListener;
    public AlphaAnimation hideAnimation;
    public AlphaAnimation showAnimation;

    public LandscapePlayTopControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void onBackClicked(View v) {
        if (backListener != null) {
            backListener.onBack();
        }
    }

    public void hideWithAnimation() {
        // Dropping the pending auto-hide first stops a manual hide from being followed by a second
        // fade on a bar that is already gone.
        cancelHide();
        binding.topLayout.setVisibility(GONE);
        binding.topLayout.startAnimation(hideAnimation);
    }

    public void toggle() {
        // Only GONE counts as hidden here; VISIBLE or INVISIBLE both lead to hiding now.
        if (binding.topLayout.getVisibility() == GONE) {
            showWithAnimation();
            scheduleHide();
        } else hideWithAnimation();

    }

    public final void initViews() {
        hideAnimation = new AlphaAnimation(1.0f, 0);
        hideAnimation.setDuration(300);
        showAnimation = new AlphaAnimation(0, 1.0f);
        showAnimation.setDuration(300);
        binding = VideoHorizontalPlayControllerBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.ivBack.setOnClickListener(this::onBackClicked);
    }

    public void showWithAnimation() {
        binding.topLayout.setVisibility(VISIBLE);
        binding.topLayout.startAnimation(showAnimation);
    }

    public void scheduleHide() {
        // Removing before posting keeps at most one hide pending, so repeated calls restart the
        // countdown instead of stacking.
        cancelHide();
        postDelayed(hideRunnable, hideDelay);
    }

    /**
     * One shared instance is what lets removeCallbacks in cancelHide match the posted hide; a new
     * method reference per call would not match.
     */
    public final Runnable hideRunnable = this::hideWithAnimation;

    public void cancelHide() {
        removeCallbacks(hideRunnable);
    }

    public void setData(SmallVideoDataDto item) {
        // A title StringUtils treats as empty is shown as an empty string; setSelected(true) is
        // what lets the marquee run, and it repeats once.
        binding.tvTitle.setText(StringUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        binding.tvTitle.setFocusable(true);
        binding.tvTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        binding.tvTitle.setSingleLine(true);
        binding.tvTitle.setHorizontallyScrolling(true);
        binding.tvTitle.setMarqueeRepeatLimit(1);
        binding.tvTitle.setSelected(true);
    }

    public void setOnBackViewListener(OnBackListener onBackViewListener) {
        this.backListener = onBackViewListener;
    }

    public interface OnBackListener {

        void onBack();
    }
}
