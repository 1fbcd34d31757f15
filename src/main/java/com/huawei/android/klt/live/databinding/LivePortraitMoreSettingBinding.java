/*
 * Binds a LinearLayout root and the cancel TextView found under ViewIds.live_more_setting_cancel.
 * It offers only bind, with no inflate method, so the caller supplies a view it has already
 * inflated.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.animation.ViewIds;

public final class LivePortraitMoreSettingBinding implements ViewBinding {
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final LinearLayout rootView;

    public LivePortraitMoreSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText) {
        this.rootView = rootView;
        this.cancelText = cancelText;
    }

    @NonNull
    public static LivePortraitMoreSettingBinding bind(@NonNull View rootView) {
        int id = ViewIds.live_more_setting_cancel;
        TextView cancelText = rootView.findViewById(id);
        if (cancelText != null) {
            // The cast runs after the lookup, so a missing cancel view is reported before a root
            // of the wrong type would throw ClassCastException.
            return new LivePortraitMoreSettingBinding((LinearLayout) rootView, cancelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
