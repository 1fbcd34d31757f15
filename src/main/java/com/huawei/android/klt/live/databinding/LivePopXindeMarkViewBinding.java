/*
 * Offers a FrameLayout root through getRoot, read straight from a public field that callers may
 * assign or replace; it is null until set.
 */
package com.huawei.android.klt.live.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LivePopXindeMarkViewBinding implements ViewBinding {
    @NonNull
    public FrameLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
