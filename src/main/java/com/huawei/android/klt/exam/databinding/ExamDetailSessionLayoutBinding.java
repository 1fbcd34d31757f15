/*
 * Holds a RelativeLayout root in a public, non-final field that getRoot returns as is; nothing
 * here assigns it.
 */
package com.huawei.android.klt.exam.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ExamDetailSessionLayoutBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
