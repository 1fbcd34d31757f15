/*
 * getRoot returns the ConstraintLayout held in the public, non-final rootView field, so whatever
 * is assigned there becomes the root.
 */
package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HomeLongHorizontalCardItemBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

}
