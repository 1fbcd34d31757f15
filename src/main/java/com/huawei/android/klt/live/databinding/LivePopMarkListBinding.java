/*
 * Gives a ConstraintLayout root through ViewBinding. getRoot returns the rootView field as it
 * stands, and there are no child view fields.
 */
package com.huawei.android.klt.live.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 标记列表界面
 */
public final class LivePopMarkListBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
