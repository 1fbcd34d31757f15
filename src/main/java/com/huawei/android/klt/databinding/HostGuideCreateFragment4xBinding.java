/*
 * Binding whose root is a ConstraintLayout kept in a public, non-final field and returned
 * unchanged by getRoot; it is null until assigned.
 */
package com.huawei.android.klt.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Host guide create fragment layout 4x view binding. */
public final class HostGuideCreateFragment4xBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
