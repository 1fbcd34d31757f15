/*
 * Exposes a ShapeRelativeLayout root as a ViewBinding. getRoot returns the rootView field
 * directly, and no child views are bound.
 */
package com.huawei.android.klt.live.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeRelativeLayout;

public final class LivePopXindeEditProviderBinding implements ViewBinding {
    @NonNull
    public ShapeRelativeLayout rootView;

    @NonNull
    @Override
    public ShapeRelativeLayout getRoot() {
        return rootView;
    }
}
