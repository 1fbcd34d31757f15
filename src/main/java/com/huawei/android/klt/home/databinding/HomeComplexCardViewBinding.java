/*
 * Exposes the complex card view's ConstraintLayout root, returning the view held in the public,
 * non-final rootView field.
 */
package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HomeComplexCardViewBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
