/*
 * Exposes a FrameLayout root via ViewBinding. getRoot returns the rootView field directly, and no
 * child views are kept.
 */
package com.huawei.android.klt.live.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LivePopReplayMarkViewBinding implements ViewBinding {
    @NonNull
    public FrameLayout rootView;

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
