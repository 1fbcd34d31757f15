/*
 * Binding for a ConstraintLayout root: getRoot hands back the public rootView field as it is, and
 * that field holds null until it is assigned from outside.
 */
package com.huawei.android.klt.center.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CenterLayoutTaskDataBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
