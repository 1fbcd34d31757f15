/*
 * Holds a ConstraintLayout root in a public, assignable field and returns it unchanged from
 * getRoot, as ViewBinding requires.
 */
package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HomeSmallVideoCardViewBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout root;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
