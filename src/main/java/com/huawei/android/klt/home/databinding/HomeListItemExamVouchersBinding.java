/*
 * Carries an ExamVouchersCardView root for the ViewBinding interface; the field is public and
 * mutable, and getRoot returns its current value unchanged.
 */
package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.home.index.ui.home.widget.ExamVouchersCardView;

public final class HomeListItemExamVouchersBinding implements ViewBinding {
    @NonNull
    public ExamVouchersCardView rootView;

    @Override
    @NonNull
    public ExamVouchersCardView getRoot() {
        return this.rootView;
    }
}
