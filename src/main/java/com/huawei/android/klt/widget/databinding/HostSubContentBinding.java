/*
 * Wraps a FrameLayout root assigned from outside to the public rootLayout field. getRoot just
 * returns that field, without any lookups.
 */
package com.huawei.android.klt.widget.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HostSubContentBinding implements ViewBinding {
    @NonNull
    public FrameLayout rootLayout;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootLayout;
    }
}
