/*
 * Exposes a RelativeLayout root through a public, non-final field; getRoot returns whatever a
 * caller last stored there, and nothing here sets it.
 */
package com.huawei.android.klt.exam.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ExamAnswerStatusBarLayoutBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
