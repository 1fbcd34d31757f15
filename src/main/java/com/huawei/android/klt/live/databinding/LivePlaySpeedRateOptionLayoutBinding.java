/*
 * Binds a speed picker made of a RadioGroup and five RadioButtons under a RelativeLayout root.
 * bind looks up the group and each button by id in a fixed order and stops at the first absent
 * one. When all are present, it passes them with the root to the constructor, which only stores
 * the references.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.animation.ViewIds;

public final class LivePlaySpeedRateOptionLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RadioGroup speedRateRadioGroup;
    @NonNull
    public final RadioButton speed075xButton;
    @NonNull
    public final RadioButton speed125xButton;
    @NonNull
    public final RadioButton speed15xButton;
    @NonNull
    public final RadioButton speed1xButton;
    @NonNull
    public final RadioButton speed2xButton;
    /**
     * Refers to the same RelativeLayout object as rootView, because bind sets both from the one
     * view passed in.
     */
    @NonNull
    public final RelativeLayout container;

    public LivePlaySpeedRateOptionLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RadioGroup speedRateRadioGroup, @NonNull RadioButton speed075xButton, @NonNull RadioButton speed125xButton, @NonNull RadioButton speed15xButton, @NonNull RadioButton speed1xButton, @NonNull RadioButton speed2xButton, @NonNull RelativeLayout container) {
        this.rootView = rootView;
        this.speedRateRadioGroup = speedRateRadioGroup;
        this.speed075xButton = speed075xButton;
        this.speed125xButton = speed125xButton;
        this.speed15xButton = speed15xButton;
        this.speed1xButton = speed1xButton;
        this.speed2xButton = speed2xButton;
        this.container = container;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePlaySpeedRateOptionLayoutBinding bind(@NonNull View view) {
        // Tracks the id being looked up. The nested checks run group, 0_75x, 1_25x, 1_5x, 1x, 2x,
        // so if both the 1_5x and 2x buttons were absent, the error would name live_speed_1_5x,
        // the first failure in that order.
        int id;
        missingId: {
            id = ViewIds.live_play_speed_rate_radio_group;
            RadioGroup speedRateRadioGroup = view.findViewById(id);
            if (speedRateRadioGroup != null) {
                id = ViewIds.live_speed_0_75x;
                RadioButton speed075xButton = view.findViewById(id);
                if (speed075xButton != null) {
                    id = ViewIds.live_speed_1_25x;
                    RadioButton speed125xButton = view.findViewById(id);
                    if (speed125xButton != null) {
                        id = ViewIds.live_speed_1_5x;
                        RadioButton speed15xButton = view.findViewById(id);
                        if (speed15xButton != null) {
                            id = ViewIds.live_speed_1x;
                            RadioButton speed1xButton = view.findViewById(id);
                            if (speed1xButton != null) {
                                id = ViewIds.live_speed_2x;
                                RadioButton speed2xButton = view.findViewById(id);
                                if (speed2xButton != null) {
                                    // The root must itself be a RelativeLayout; another type
                                    // throws ClassCastException here even when every child was
                                    // found.
                                    RelativeLayout container = (RelativeLayout) view;
                                    return new LivePlaySpeedRateOptionLayoutBinding((RelativeLayout) view, speedRateRadioGroup, speed075xButton, speed125xButton, speed15xButton, speed1xButton, speed2xButton, container);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some findViewById returned null, since every successful path returns
        // inside the block. getResourceName resolves id to its resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
