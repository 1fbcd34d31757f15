/*
 * Holds one public, non-final root layout that getRoot returns as is; nothing here assigns it, so
 * a caller must set rootView first.
 */
package com.huawei.android.klt.live.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LivePopInputPwdBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
