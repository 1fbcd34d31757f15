/*
 * Exposes a ConstraintLayout root through getRoot. rootView is public and non-final with no
 * constructor or bind, so it is null until a caller assigns it.
 */
package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CourseLearningTestListItemBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
