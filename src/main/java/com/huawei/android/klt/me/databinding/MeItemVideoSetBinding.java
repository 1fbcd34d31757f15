/*
 * Binding rooted in the custom ShapeLinearLayout; getRoot returns the public rootLayout field,
 * which this class never assigns and leaves to callers.
 */
package com.huawei.android.klt.me.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeLinearLayout;

public final class MeItemVideoSetBinding implements ViewBinding {
    @NonNull

    public ShapeLinearLayout rootLayout;
    @NonNull
    @Override
    public ShapeLinearLayout getRoot() {
        return rootLayout;
    }

}
