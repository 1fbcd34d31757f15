/*
 * Keeps a ShapeConstraintLayout root in a public, non-final field set from outside; getRoot
 * returns it as is, or null until it is assigned.
 */
package com.huawei.android.klt.live.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;

public final class LivePopXindeMarkBinding implements ViewBinding {
    @NonNull
    public ShapeConstraintLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return this.rootView;
    }
}
