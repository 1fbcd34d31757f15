/*
 * Holds a LinearLayout root in a public, non-final field that getRoot returns unchanged; no code
 * here assigns it.
 */
package com.huawei.android.klt.exam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ExamLayoutDetailMiddleBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
