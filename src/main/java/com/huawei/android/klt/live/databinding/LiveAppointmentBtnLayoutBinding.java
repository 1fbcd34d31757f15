/*
 * Binds an appointment-button layout that the caller has already inflated. bind finds two
 * TextViews under the root by their ViewIds and builds an immutable binding, throwing if either
 * one is missing. There is no inflate method here, so the caller inflates the layout and passes in
 * its root, which must be a LinearLayout.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.animation.ViewIds;

public final class LiveAppointmentBtnLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout appointmentButton;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvAppointment;
    @NonNull
    public final TextView tvShareAndWatch;

    /**
     * bind passes the same LinearLayout as both rootView and appointmentButton, so both fields
     * refer to the root view.
     */
    public LiveAppointmentBtnLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAppointment, @NonNull LinearLayout appointmentButton, @NonNull TextView tvShareAndWatch) {
        this.rootView = rootView;
        this.tvAppointment = tvAppointment;
        this.appointmentButton = appointmentButton;
        this.tvShareAndWatch = tvShareAndWatch;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LiveAppointmentBtnLayoutBinding bind(@NonNull View rootView) {
        String missingId;
        int i = ViewIds.live_btn_appointment;
        TextView tvAppointment = rootView.findViewById(i);
        if (tvAppointment != null) {
            // The cast happens only after the first lookup succeeds, so a missing
            // live_btn_appointment is reported before a root of the wrong type could raise
            // ClassCastException.
            LinearLayout linearLayout = (LinearLayout) rootView;
            i = ViewIds.live_btn_share_and_watch;
            TextView tvShareAndWatch = rootView.findViewById(i);
            if (tvShareAndWatch != null) {
                return new LiveAppointmentBtnLayoutBinding(linearLayout, tvAppointment, linearLayout, tvShareAndWatch);
            }
        }
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
