/*
 * Exposes a ShapeConstraintLayout root through getRoot from a public, mutable field that callers
 * assign; before assignment getRoot returns null.
 */
package com.huawei.android.klt.live.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;

public final class LivePopXindeMarkEditBinding implements ViewBinding {
    @NonNull
    public ShapeConstraintLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return this.rootView;
    }
}
