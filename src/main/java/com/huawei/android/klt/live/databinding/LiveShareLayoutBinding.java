/*
 * Wraps a ConstraintLayout root as a ViewBinding. getRoot returns the rootView field as it stands,
 * and no child views are referenced.
 */
package com.huawei.android.klt.live.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 共享分享界面L
 */
public final class LiveShareLayoutBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
