/*
 * Wraps a ConstraintLayout root through the ViewBinding interface. getRoot returns the rootView
 * field as stored, and no child view fields are declared.
 */
package com.huawei.android.klt.live.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 弹窗板块内单个item
 */
public final class LivePopUserInfoListItemBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
