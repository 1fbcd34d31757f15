/*
 * Keeps a single ShapeRelativeLayout as its root and returns it from getRoot for the ViewBinding
 * contract; no child views are bound here.
 */
package com.huawei.android.klt.widget.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeRelativeLayout;

public final class HostLivePopXindeEditProviderBinding implements ViewBinding {
    @NonNull
    public ShapeRelativeLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ShapeRelativeLayout getRoot() {
        return this.rootView;
    }
}
