/*
 * Adapts a FrameLayout root to ViewBinding; the class never assigns rootView, so getRoot returns
 * whatever a caller last stored, or null.
 */
package com.huawei.android.klt.widget.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HostWarmPromptDialogBinding implements ViewBinding {
    @NonNull
    public FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
