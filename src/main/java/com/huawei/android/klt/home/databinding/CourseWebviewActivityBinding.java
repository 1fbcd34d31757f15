/*
 * Wraps a ConstraintLayout root for the ViewBinding interface; getRoot returns the public,
 * non-final rootLayout field, so callers must set it before use.
 */
package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CourseWebviewActivityBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootLayout;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
