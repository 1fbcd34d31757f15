/*
 * Only a public, non-final ConstraintLayout rootView and a getRoot that returns it unchanged; no
 * code here sets the field.
 */
package com.huawei.android.klt.exam.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ExamDetailSessionItemNewBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
