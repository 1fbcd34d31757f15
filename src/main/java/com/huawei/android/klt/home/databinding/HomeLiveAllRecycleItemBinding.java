/*
 * Exposes a ShapeRelativeLayout as the binding root; the public field is assigned elsewhere, and
 * getRoot returns it typed as ShapeRelativeLayout rather than View.
 */
package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeRelativeLayout;

public final class HomeLiveAllRecycleItemBinding implements ViewBinding {
    @NonNull
    public ShapeRelativeLayout rootLayout;

    @Override
    @NonNull
    public ShapeRelativeLayout getRoot() {
        return this.rootLayout;
    }
}
