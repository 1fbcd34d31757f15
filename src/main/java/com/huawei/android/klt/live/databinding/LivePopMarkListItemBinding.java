/*
 * Wraps a ConstraintLayout root as a ViewBinding. getRoot returns the rootView field directly, and
 * there are no references to child views.
 */
package com.huawei.android.klt.live.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 标记列表项目
 */
public final class LivePopMarkListItemBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
