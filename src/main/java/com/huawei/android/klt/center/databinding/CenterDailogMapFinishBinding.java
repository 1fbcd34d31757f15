/*
 * Exposes a ShapeRelativeLayout as a ViewBinding root through a public, non-final field. getRoot
 * returns that field as is, so the root is null until a caller assigns it.
 */
package com.huawei.android.klt.center.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeRelativeLayout;

public final class CenterDailogMapFinishBinding implements ViewBinding {
    @NonNull
    public ShapeRelativeLayout rootView;

    @Override
    @NonNull
    public ShapeRelativeLayout getRoot() {
        return rootView;
    }
}
