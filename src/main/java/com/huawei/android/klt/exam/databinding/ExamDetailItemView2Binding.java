/*
 * Exposes a ShadowLayout root through a public, non-final field; getRoot returns whatever a caller
 * last stored there, and nothing here sets it.
 */
package com.huawei.android.klt.exam.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

public final class ExamDetailItemView2Binding implements ViewBinding {
    @NonNull
    public ShadowLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ShadowLayout getRoot() {
        return this.rootView;
    }
}
