/*
 * Binds a layout whose one required child is a Switch. bind looks it up by
 * ViewIds.live_bullet_message_switch and stores it with the root, throwing a NullPointerException
 * that names the id if the Switch is absent.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.animation.ViewIds;

public final class LiveBtnBulletScreenBinding implements ViewBinding {
    @NonNull
    public final Switch bulletScreenSwitch;
    /**
     * Typed as a plain View, so bind accepts a root of any class without a cast.
     */
    @NonNull
    public final View rootView;

    public LiveBtnBulletScreenBinding(@NonNull View rootView, @NonNull Switch bulletScreenSwitch) {
        this.rootView = rootView;
        this.bulletScreenSwitch = bulletScreenSwitch;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LiveBtnBulletScreenBinding bind(@NonNull View rootView) {
        String missingId;
        int i = ViewIds.live_bullet_message_switch;
        Switch bulletScreenSwitch = rootView.findViewById(i);
        if (bulletScreenSwitch != null) {
            return new LiveBtnBulletScreenBinding(rootView, bulletScreenSwitch);
        }
        // Reached only when the switch lookup returned null; i still holds the switch's id.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
