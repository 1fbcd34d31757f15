/*
 * Exposes a FrameLayout root through a public non-final field; getRoot simply returns that field's
 * current value.
 */
package com.huawei.android.klt.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HostGuideChatRightViewBinding implements ViewBinding {
    @NonNull
    public FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

}
