/*
 * Exposes a ConstraintLayout root through ViewBinding, with no constructor or bind here; getRoot
 * returns whatever was assigned to the mutable rootLayout field, and that is null until some
 * caller sets it.
 */
package com.huawei.android.klt.live.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LiveMainLoadingLayoutBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout rootLayout;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
