/*
 * Full-screen player overlay that shows and hides its title bar and bottom bar together, with an
 * auto-hide timer. Taps on the overlay, the shortcut dispatcher's invoke and bullet-switch changes
 * all call toggleControllerVisibility. That method flips the bars, flips controllerVisible and
 * then calls scheduleAutoHide, which posts hideRunnable after 6 seconds while the bars are shown;
 * the runnable toggles them hidden again. For playback lives, the progress layout follows the bars
 * and the playback tag takes the opposite state. initView also registers this widget as the
 * shortcut callback and wires the audio-mode button and the bullet switch of the child bars.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.live.databinding.LiveFullscreenTopControllerLayoutBinding;
import com.huawei.android.klt.live.player.BaseRelativeLayout;
import com.huawei.android.klt.live.player.LiveProgressData;
import com.huawei.android.klt.live.player.buttons.LiveBulletSwitchButton;
import com.huawei.android.klt.live.ui.activity.LiveMainActivity;

import app.animation.LayoutResources;
import app.live.shortcut.ShortcutAction;
import app.live.shortcut.ShortcutDispatcher;
import d.g.a.b.live.ui.LiveUtils;

/**
 * 控制栏容器根组件
 */

public class LiveFullscreenControllerRootWidget extends BaseRelativeLayout implements View.OnClickListener,
    ShortcutAction {

    /**
     * True while the title and bottom bars are shown; each toggle reads it to pick the new state
     * and then flips it.
     */
    public boolean controllerVisible = true;
    /**
     * Set to true when the audio-mode tap shows the panel and to false when it hides it.
     */
    public boolean panelHidden;

    /**
     * Posted only while controllerVisible is true, so running it normally hides the bars.
     */
    public final Runnable hideRunnable = () -> toggleControllerVisibility();

    public LiveFullscreenTopControllerLayoutBinding binding;

    public LiveFullscreenTopControllerLayoutBinding getBinding() {
        return binding;
    }

    public LiveFullscreenControllerRootWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void invoke() {
        toggleControllerVisibility();
    }

    @Override
    public int getLayout() {
        return LayoutResources.live_fullscreen_top_controller_layout;
    }

    @Override
    public void initView() {
        // Shortcut actions arrive through invoke and toggle the bars the same way a tap does.
        ShortcutDispatcher.setCallback(this);
        setOnClickListener(this);
        binding.titleBarWidget.getBinding().audioModeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel's current visibility decides the tap, so the panel also reopens after
                // it closes itself.
                boolean shown = binding.audioModeWidget.getVisibility() == VISIBLE;
                binding.audioModeWidget.setVisibility(shown ? GONE : VISIBLE);
                panelHidden = !shown;
            }
        });
        binding.bottomBarWidget.getBinding().bulletSwitchButton.setInBarrageShowListener(
            new LiveBulletSwitchButton.BarrageShowListener() {
                @Override
                public void onBarrageShowChanged(boolean isVisible) {
                    binding.barrageView.setBarrageViewVisibility(isVisible);
                    // Changing the bullet switch also toggles the bars, which restarts or clears
                    // the auto-hide timer.
                    toggleControllerVisibility();
                }
            });
    }

    @Override
    public void bindViews(View view) {
        binding = LiveFullscreenTopControllerLayoutBinding.bind(view);
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
    }

    public final void toggleControllerVisibility() {
        binding.titleBarWidget.setVisibility(controllerVisible ? INVISIBLE : VISIBLE);
        binding.bottomBarWidget.setVisibility(controllerVisible ? INVISIBLE : VISIBLE);
        // The cast and the equals call need a LiveMainActivity host with a non-null live type.
        // Only the "playback" type toggles the progress layout and the playback tag.
        if (((LiveMainActivity) getContext()).getLiveTypeModel().getLiveType().equals("playback")) {
            binding.progressLayout.setVisibility(controllerVisible ? INVISIBLE : VISIBLE);
            // Passing the value from before the flip shows the playback tag while the bars are
            // being hidden, and hides it while they are being shown.
            setBottomBarVisibility(controllerVisible);
        }
        controllerVisible = !controllerVisible;
        scheduleAutoHide(); // 重置自动隐藏计时器
    }

    /**
     * Hides or shows the whole overlay and sets the playback tag VISIBLE exactly when isHidden is
     * true. The operate view stays GONE whenever LiveUtils reports a restricted state.
     */
    public void setWidgetHidden(boolean isHidden) {
        setVisibility(isHidden ? GONE : VISIBLE);
        setBottomBarVisibility(isHidden);
        if (!isHidden) {
            // Only a shown overlay restarts the timer, and scheduleAutoHide posts nothing unless
            // controllerVisible is true.
            scheduleAutoHide();
        }
        if (LiveUtils.getInstance().isRestricted()) {
            binding.operateView.setVisibility(GONE);
        } else {
            binding.operateView.setVisibility(isHidden ? GONE : VISIBLE);
        }
    }

    public final void scheduleAutoHide() {
        // Clears any pending timer and posts a new one only while the bars are shown, so no timer
        // runs against hidden bars.
        removeCallbacks(hideRunnable);
        if (controllerVisible) {
            postDelayed(hideRunnable, 6000); // 6秒后自动隐藏
        }
    }

    public void setTitle(String title) {
        binding.bottomBarWidget.setTitle(title);
    }

    // -------------------------- 进度更新接口 --------------------------
    public void updateProgress(LiveProgressData data) {
        binding.progressLayout.bindProgress(data);
    }

    // -------------------------- 辅助方法 --------------------------
    public final void setBottomBarVisibility(boolean visible) {
        binding.playbackTagWidget.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        toggleControllerVisibility();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
    }

    public void setPlayBtnStatus(boolean isPlaying) {
        binding.bottomBarWidget.setPlayBtnStatus(isPlaying);
    }

    /**
     * Presets the flag and then toggles it, so the bars end in the opposite state.
     * setShowStatus(true) hides them and posts no timer, while setShowStatus(false) shows them and
     * starts the 6 second timer.
     */
    public void setShowStatus(boolean isShow) {
        controllerVisible = isShow;
        toggleControllerVisibility();
    }
}
