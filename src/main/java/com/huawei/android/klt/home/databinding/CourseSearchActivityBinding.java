/*
 * Wraps a ConstraintLayout root in a public writable field. There is no bind or inflate here, so
 * getRoot returns only a caller-assigned value.
 */
package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CourseSearchActivityBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout root;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
