/*
 * Holds only a ShapeConstraintLayout root, which getRoot returns as-is to satisfy the ViewBinding
 * contract; this binding exposes no child views.
 */
package com.huawei.android.klt.widget.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;

public final class HostPopScreenBinding implements ViewBinding {
    @NonNull
    public ShapeConstraintLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return this.rootView;
    }
}
