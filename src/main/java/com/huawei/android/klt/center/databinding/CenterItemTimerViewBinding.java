/*
 * Holds a ConstraintLayout in a public mutable field with no constructor or bind; getRoot returns
 * whatever a caller last stored there.
 */
package com.huawei.android.klt.center.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CenterItemTimerViewBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout root;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
