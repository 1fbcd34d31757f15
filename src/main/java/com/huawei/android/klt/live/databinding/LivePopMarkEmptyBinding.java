/*
 * Exposes a ConstraintLayout root via ViewBinding. getRoot returns the rootView field without any
 * lookup, and no child views are bound.
 */
package com.huawei.android.klt.live.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 標記列表空界面
 */
public final class LivePopMarkEmptyBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
