/*
 * A minimal view binding that only exposes rootView, a public non-final field; getRoot returns
 * whatever a caller assigned, or null before that.
 */
package com.huawei.android.klt.me.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityMessageListBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
