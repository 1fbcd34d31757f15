/*
 * A bare view binding whose only state is a public, non-final ConstraintLayout root; getRoot
 * returns it unchanged, and nothing here assigns it.
 */
package com.huawei.android.klt.me.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MeMainCollapseTitleBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
