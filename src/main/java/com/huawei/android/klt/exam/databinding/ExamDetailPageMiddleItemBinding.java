/*
 * Exposes a public, non-final ConstraintLayout rootView that getRoot returns unchanged; the class
 * has no constructor, inflate or bind to assign it.
 */
package com.huawei.android.klt.exam.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ExamDetailPageMiddleItemBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
