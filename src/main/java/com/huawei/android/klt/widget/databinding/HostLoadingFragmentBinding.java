/*
 * Holds only a FrameLayout root, which getRoot returns unchanged for the ViewBinding contract; no
 * child views are bound here.
 */
package com.huawei.android.klt.widget.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HostLoadingFragmentBinding implements ViewBinding {
    @NonNull
    public FrameLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
