/*
 * Exposes a FrameLayout root through ViewBinding; rootView is a public non-final field, and
 * getRoot returns whatever it currently holds.
 */
package com.huawei.android.klt.video.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VideoPlayerOneBinding implements ViewBinding {
    @NonNull
    public FrameLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
