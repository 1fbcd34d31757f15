/*
 * Holds a ConstraintLayout in a public, non-final rootView that getRoot returns as is; nothing in
 * this class ever assigns it.
 */
package com.huawei.android.klt.exam.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ExamDetailSessionItemBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
