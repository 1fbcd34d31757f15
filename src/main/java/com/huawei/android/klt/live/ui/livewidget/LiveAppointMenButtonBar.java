/*
 * Holds the pre-start state of a live (its status, whether the user has an appointment, whether
 * the countdown is over) and redraws both buttons from it in refreshState. A tap on the
 * appointment button asks LiveAppointViewModel to appoint or cancel. The bar changes state only
 * when the view model publishes the result, which onReserveResult applies and passes on to the
 * reserve listener. The enter button only calls the menu listener, and all of this works only
 * inside LiveMainActivity, which provides the view model and the live id.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.live.databinding.LiveAppointmentBtnLayoutBinding;
import com.huawei.android.klt.live.player.BaseLinearLayout;
import com.huawei.android.klt.live.ui.activity.LiveMainActivity;
import com.huawei.android.klt.live.viewmodel.LiveAppointViewModel;

import app.animation.LayoutResources;
import app.animation.StringResources;

/**
 * The buttons under a live's introduction before it starts: make or cancel an appointment, and,
 * once the live is on (or its countdown is over), go in.
 */
public class LiveAppointMenButtonBar extends BaseLinearLayout {
    public LiveAppointmentBtnLayoutBinding binding;
    public String liveStatus;
    public boolean reserved;
    public boolean countDownEnd;
    public OnReserveListener reserveListener;
    public MenuListener menuListener;
    public LiveAppointViewModel appointViewModel;

    public LiveAppointMenButtonBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayout() {
        return LayoutResources.live_appointment_btn_layout;
    }

    @Override
    public void initView() {
        // binding is only set in bindViews, so this depends on bindViews having run first.
        binding.tvAppointment.setOnClickListener(this::onAppointClick);
        binding.tvShareAndWatch.setOnClickListener(this::onWatchClick);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The view model and its two observers are set up once, on the first attach; later
        // re-attaches return early so the observers are not added twice. Outside LiveMainActivity
        // the bar stays without a view model, and taps on the appointment button then do nothing.
        if (appointViewModel != null || !(getContext() instanceof LiveMainActivity)) {
            return;
        }
        LiveMainActivity activity = (LiveMainActivity) getContext();
        appointViewModel = activity.getViewModel(LiveAppointViewModel.class);
        appointViewModel.appointData.observe(activity, bean -> onReserveResult(true));
        appointViewModel.cancelAppointData.observe(activity, bean -> onReserveResult(false));
    }

    private void onReserveResult(boolean reserve) {
        // A result that matches the current state only redraws, so the listener hears only of real
        // changes. For example, an appoint result while reserved is already true does not notify
        // it.
        if (reserved == reserve) {
            refreshState();
            return;
        }
        setReserved(reserve);
        refreshState();
        if (reserveListener != null) {
            reserveListener.onReserveChanged(reserve);
        }
    }

    private void onAppointClick(View v) {
        if (appointViewModel == null || !(getContext() instanceof LiveMainActivity)) {
            return;
        }
        String liveId = ((LiveMainActivity) getContext()).getLiveId();
        // The request follows the state shown now; reserved itself stays as it is until the view
        // model answers.
        if (reserved) {
            appointViewModel.cancelAppoint(liveId, null);
        } else {
            appointViewModel.appoint(liveId, null);
        }
    }

    private void onWatchClick(View v) {
        if (menuListener != null) {
            menuListener.onMenuClick();
        }
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
        refreshState();
    }

    /**
     * Does not redraw; the new value shows on the next refreshState, which setLiveStatus and
     * setBoolCountDownEnd both call.
     */
    public void setReserved(boolean reserved) {
        this.reserved = reserved;
    }

    public void setBoolCountDownEnd(boolean countDownEnd) {
        this.countDownEnd = countDownEnd;
        refreshState();
    }

    public void setInReserveListener(OnReserveListener reserveListener) {
        this.reserveListener = reserveListener;
    }

    public void setMenuListener(MenuListener menuListener) {
        this.menuListener = menuListener;
    }

    /**
     * Before the start the appointment button shows whether one is made; after it, only the way in.
     */
    public void refreshState() {
        // Either the countdown ending or the status "ongoing" counts as started. For example,
        // status "notStart" with the countdown over hides the appointment button and shows the
        // enter button.
        boolean started = countDownEnd || TextUtils.equals(liveStatus, "ongoing");
        binding.tvAppointment.setVisibility(started ? View.GONE : View.VISIBLE);
        binding.tvAppointment.setText(reserved ? StringResources.live_appointed_btn_note
                : StringResources.live_appoint_note);
        binding.tvAppointment.setSelected(reserved);
        binding.tvShareAndWatch.setVisibility(started ? View.VISIBLE : View.GONE);
        binding.tvShareAndWatch.setText(StringResources.live_enter_room);
    }

    @Override
    public void initAttributes(Context context, AttributeSet attributeSet) {
    }

    @Override
    public void bindViews(View rootView) {
        binding = LiveAppointmentBtnLayoutBinding.bind(rootView);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
    }

    public interface OnReserveListener {
        void onReserveChanged(boolean reserved);
    }

    public interface MenuListener {
        void onMenuClick();
    }
}
