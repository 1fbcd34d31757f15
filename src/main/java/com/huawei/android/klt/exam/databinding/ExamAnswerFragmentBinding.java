/*
 * Exposes a NestedScrollView root through a public, non-final field; getRoot returns whatever a
 * caller last stored there, and nothing here sets it.
 */
package com.huawei.android.klt.exam.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ExamAnswerFragmentBinding implements ViewBinding {
    @NonNull
    public NestedScrollView rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }
}
