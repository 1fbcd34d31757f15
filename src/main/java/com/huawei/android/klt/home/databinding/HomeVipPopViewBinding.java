/*
 * Holds the root ShapeConstraintLayout in a public field, and getRoot returns that field as it
 * stands.
 */
package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;

public final class HomeVipPopViewBinding implements ViewBinding {
    @NonNull
    public ShapeConstraintLayout rootView;

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return this.rootView;
    }
}
