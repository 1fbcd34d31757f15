/*
 * Carries a single ConstraintLayout reference in the mutable root field; getRoot returns that
 * field directly, with no lookup or inflation.
 */
package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HomeStandardCourseCardItemBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout root;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
