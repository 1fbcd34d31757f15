/*
 * Wraps a ShapeRelativeLayout as the ViewBinding root; getRoot reads the public rootView field
 * directly, so it returns whatever was last assigned.
 */
package com.huawei.android.klt.widget.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeRelativeLayout;

public final class HostHeaderItemBinding implements ViewBinding {

    @NonNull
    public ShapeRelativeLayout rootView;

    @Override
    @NonNull
    public ShapeRelativeLayout getRoot() {
        return rootView;
    }

}
