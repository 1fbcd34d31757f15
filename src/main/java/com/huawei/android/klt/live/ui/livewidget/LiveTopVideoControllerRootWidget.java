/*
 * Controls the visibility of the top video controller bar over a live stream. Taps on the cost
 * layout and toggle requests from the bar flip it between shown and hidden, and showing it starts
 * a three-second auto-hide that the expand button can restart. Every visibility change goes
 * through setControllerVisible, which does nothing while liveOnline is false. liveOnline is set by
 * the "live_online_action" bus event and by onLiveStateChange("start"), and cleared by
 * onLiveEnded. The "live_small_window_hide_action" event shows the bar together with a note that
 * appears only until a preference flag is saved. initView reads the binding that bindViews
 * creates, so bindViews must run first.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.live.databinding.LiveTopVideoControllerRootLayoutBinding;
import com.huawei.android.klt.live.player.BaseRelativeLayout;
import com.huawei.android.klt.live.player.LiveEventBusObserveManager;
import com.huawei.android.klt.live.player.util.LivePlayStatusModel;
import com.huawei.android.klt.live.ui.activity.LiveMainActivity;
import com.huawei.android.klt.live.ui.livewidget.buttons.LiveVerticalExpandButton;

import app.animation.LayoutResources;
import app.animation.ViewIds;
import app.util.PreferenceUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveTopVideoControllerRootWidget extends BaseRelativeLayout {

    public static final String TAG = LiveTopVideoControllerRootWidget.class.getSimpleName();

    public LiveTopVideoControllerRootLayoutBinding binding;

    /**
     * Also serves as the "bar is shown" flag. It is true only after setControllerVisible(true),
     * and toggleController and scheduleAutoHide both read it.
     */
    public boolean autoHideEnabled = false;

    /**
     * A single Runnable instance is kept so that removeCallbacks in scheduleAutoHide can cancel a
     * hide that is still pending.
     */
    public Runnable hideRunnable = this::onHideTimeout;

    /**
     * The same 3000 ms delay is used for the auto-hide, the one-time note and the hide after the
     * live starts.
     */
    public long hideDelayMillis = 3000;

    /**
     * Together with prefName, this names the stored boolean that records whether the small-window
     * note has already been dismissed once.
     */
    public String hideFlagKey = "small_window_hide";

    public String prefName = "live";

    public LivePlayStatusModel playStatusModel;

    /**
     * Gates setControllerVisible: while this is false, every show and hide request is dropped.
     */
    public boolean liveOnline = false;

    public LiveTopVideoControllerRootWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void onHideTimeout() {
        setControllerVisible(false);
    }

    /**
     * Acts only while the stored flag is still false. It saves true synchronously, then hides the
     * note and the bar. Once the flag is saved, later calls leave the bar as it is, so the regular
     * auto-hide takes over.
     */
    private void hideTipOnce() {
        boolean hideFlag = PreferenceUtils.readBoolean(prefName, hideFlagKey, false);
        if (!hideFlag) {
            PreferenceUtils.saveBooleanSync(prefName, hideFlagKey, true);
            binding.smallWindowNote.setVisibility(GONE);
            setControllerVisible(false);
        }
    }

    /**
     * Has the same effect as onHideTimeout, but it is posted as a separate lambda, so
     * removeCallbacks(hideRunnable) cannot cancel it.
     */
    private void onStartHideTimeout() {
        setControllerVisible(false);
    }

    @Override
    public void initView() {
        // The video-mode button swaps the bar for the model-choice panel. If the panel is already
        // open, showing the controller closes the panel again.
        binding.controllerBar.setInShowVideoModelOptionListener(new LiveVideoControllerBarWidget.VideoModelOptionListener() {
            @Override
            public void show() {
                if (binding.modelChoice.isShowStatus()) {
                    setControllerVisible(true);
                } else {
                    binding.modelChoice.setVisibility(VISIBLE);
                    binding.modelChoice.setShowStatus(true);
                    setControllerVisible(false);
                }
            }

            @Override
            public void onToggleRequested() {
                toggleController();
            }
        });
        // Toggles on every touch event this listener receives. It returns false so the event is
        // not consumed.
        binding.costLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                toggleController();
                return false;
            }
        });
        LiveVerticalExpandButton liveVerticalExpandButton = findViewById(ViewIds.live_up_expand);
        // Any expand or collapse restarts the three-second auto-hide window while the bar is
        // shown.
        liveVerticalExpandButton.setStateChangeListener(new LiveVerticalExpandButton.StateChangeListener() {
            @Override
            public void onStateChange() {
                scheduleAutoHide();
            }
        });
    }

    @Override
    public void dispatchWindowFocusChanged(boolean hasFocus) {
        super.dispatchWindowFocusChanged(hasFocus);
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {

    }

    @Override
    public void bindViews(View view) {
        // Registers for bus events, which arrive on the main thread. The first event to arrive
        // after this point uses the binding set on the next line.
        LiveEventBusObserveManager.getInstance().register(this);

        binding = LiveTopVideoControllerRootLayoutBinding.bind(view);

        // The cast requires the hosting context to be LiveMainActivity, or a ClassCastException is
        // thrown.
        playStatusModel = ((LiveMainActivity)getContext()).getPlayStatusModel();
    }

    public LiveTopVideoControllerRootLayoutBinding getBinding() {
        return binding;
    }

    @Override
    public int getLayout() {
        return LayoutResources.live_top_video_controller_root_layout;
    }

    /**
     * Marks the status "ended" and closes the gate. A bar that is already visible stays on screen,
     * because setControllerVisible now ignores requests.
     */
    public void onLiveEnded() {
        playStatusModel.setStatus("ended");
        liveOnline = false;
    }

    /**
     * Showing closes the model-choice panel, reveals the bar and arms the auto-hide. Hiding
     * removes both the note and the bar and disarms it.
     */
    public final void setControllerVisible(boolean isVisible) {
        if(!this.liveOnline) {
            return;
        }
        if (isVisible) {
            binding.modelChoice.setVisibility(GONE);
            binding.modelChoice.setShowStatus(false);

            autoHideEnabled = true;
            binding.controllerBar.setVisibility(VISIBLE);
            binding.controllerBar.setShowStatus(true);

            scheduleAutoHide();
        } else {
            binding.smallWindowNote.setVisibility(GONE);
            binding.controllerBar.setVisibility(GONE);
            binding.controllerBar.setShowStatus(false);

            autoHideEnabled = false;
        }
    }

    /**
     * Uses autoHideEnabled as the current shown state. Example: when the bar is shown (true), a
     * toggle hides it and sets the flag to false.
     */
    public final void toggleController() {
        if (autoHideEnabled) {
            setControllerVisible(false);
        } else {
            setControllerVisible(true);
        }
    }

    /**
     * Cancels any pending hide first, so each call restarts a full 3000 ms window. When the bar is
     * hidden, the call only cancels.
     */
    public final void scheduleAutoHide() {
        removeCallbacks(hideRunnable);
        if (autoHideEnabled) {
            postDelayed(hideRunnable, hideDelayMillis);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Clearing the flag stops later scheduleAutoHide calls from posting again. A hide that was
        // already posted still runs.
        if (event == Lifecycle.Event.ON_DESTROY) {
            autoHideEnabled = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData event) {
        if (TextUtils.equals(event.action, "live_small_window_hide_action")) {
            // Unboxes the event data. The data must be a non-null Boolean, or the cast throws.
            boolean ishide = (boolean) event.data;
            if (ishide) {
                setControllerVisible(true);

                // The note becomes visible only while the dismissed flag has not been saved yet.
                boolean hideFlag = PreferenceUtils.readBoolean(prefName, hideFlagKey, false);
                if (!hideFlag) {
                    binding.smallWindowNote.setVisibility(VISIBLE);
                }

                // scheduleAutoHide cannot cancel this lambda. After 3000 ms it runs hideTipOnce,
                // which hides the bar on the first occasion only.
                postDelayed(() -> hideTipOnce(), hideDelayMillis);
            }
        }

        if (TextUtils.equals(event.action, "live_online_action")) {
            // Sets the gate and the whole widget's visibility together from the event's boolean.
            liveOnline = (boolean) event.data;
            setVisibility(liveOnline ? VISIBLE : GONE);
        }
    }

    public void onLiveStateChange(String state) {
        if (TextUtils.equals(state, "start")) {
            // For the "playback" type the widget is hidden, yet liveOnline still becomes true, so
            // the bar state changes underneath it. A null live type throws here.
            boolean isPlayback = ((LiveMainActivity)getContext()).getLiveTypeModel().getLiveType().equals("playback");
            setVisibility(isPlayback ? GONE : VISIBLE);
            liveOnline = true;
            setControllerVisible(true);

            postDelayed(() -> onStartHideTimeout(), hideDelayMillis);
        }
    }

}
