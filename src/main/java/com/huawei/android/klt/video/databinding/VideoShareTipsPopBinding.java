/*
 * Keeps a public, mutable ConstraintLayout as the binding root; getRoot returns it, which is null
 * until assigned.
 */
package com.huawei.android.klt.video.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class VideoShareTipsPopBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
