/*
 * Exposes the root ConstraintLayout of an exercise list item; getRoot returns whatever the public,
 * non-final rootView field holds at call time.
 */
package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HomeExerciseListItemBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;


    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
