/*
 * Implements ViewBinding over a ConstraintLayout root, returning the public, non-final rootView
 * field from getRoot and binding no child views.
 */
package com.huawei.android.klt.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HostSplashActivityBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
