/*
 * A minimal ViewBinding: getRoot returns the ConstraintLayout kept in the non-final root field,
 * with no child views bound.
 */
package com.huawei.android.klt.compre.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HostItemSwipeBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout root;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {

        return root;
    }
}
