/*
 * Returns a ConstraintLayout root via getRoot; the public rootView field stays null until some
 * caller assigns it.
 */
package com.huawei.android.klt.live.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Search view
 */
public final class LiveSearchViewBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
