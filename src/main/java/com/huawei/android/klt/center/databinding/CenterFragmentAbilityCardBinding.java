/*
 * Returns its public, non-final rootView ConstraintLayout from getRoot; nothing in this class
 * assigns that field, so callers must set it first.
 */
package com.huawei.android.klt.center.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CenterFragmentAbilityCardBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
