/*
 * Binds a ShapeConstraintLayout root only; getRoot narrows its return type so callers need no
 * cast, and the field is set from outside.
 */
package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;

public final class HomeLiveCardItemBinding implements ViewBinding {
    @NonNull
    public ShapeConstraintLayout rootLayout;

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
