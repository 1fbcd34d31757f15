/*
 * Implements ViewBinding over a ConstraintLayout held in a public mutable field; getRoot returns
 * that field's current value, with no lookup or inflation.
 */
package com.huawei.android.klt.video.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class VideoSeriesBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
