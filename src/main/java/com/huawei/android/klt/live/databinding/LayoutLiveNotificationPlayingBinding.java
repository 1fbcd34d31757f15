/*
 * Minimal binding exposing only a LinearLayout root for a now-playing notification. rootView is
 * public, mutable and assigned nowhere here, so callers must set it themselves.
 */
package com.huawei.android.klt.live.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutLiveNotificationPlayingBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
