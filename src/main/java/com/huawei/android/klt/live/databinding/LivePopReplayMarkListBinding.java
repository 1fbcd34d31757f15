/*
 * Exposes a ConstraintLayout root as a ViewBinding. getRoot returns the rootView field without
 * change, and no child views are bound.
 */
package com.huawei.android.klt.live.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 标记列表
 */
public final class LivePopReplayMarkListBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
