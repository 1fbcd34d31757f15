/*
 * Exposes a ShapeRelativeLayout root through getRoot. The field is public and mutable, and since
 * nothing here assigns it, it starts out null.
 */
package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeRelativeLayout;

public final class CourseSignUpUserHeaderItemBinding implements ViewBinding {
    @NonNull
    public ShapeRelativeLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ShapeRelativeLayout getRoot() {
        return this.rootView;
    }
}
