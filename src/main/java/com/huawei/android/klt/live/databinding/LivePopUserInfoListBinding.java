/*
 * Presents a ShapeLinearLayout root as a ViewBinding. getRoot returns the rootView field
 * unchanged, and there are no references to child views here.
 */
package com.huawei.android.klt.live.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeLinearLayout;

/**
 * 参会人员列表弹窗
 */
public final class LivePopUserInfoListBinding implements ViewBinding {
    @NonNull
    public ShapeLinearLayout rootView;

    @NonNull
    @Override
    public ShapeLinearLayout getRoot() {
        return rootView;
    }
}
