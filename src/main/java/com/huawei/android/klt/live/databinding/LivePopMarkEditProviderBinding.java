/*
 * Wraps a ShapeRelativeLayout root in the ViewBinding interface. getRoot hands back the rootView
 * field directly, and no other views are held here.
 */
package com.huawei.android.klt.live.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeRelativeLayout;

/**
 * 标记弹窗列表编辑
 */
public final class LivePopMarkEditProviderBinding implements ViewBinding {
    @NonNull
    public ShapeRelativeLayout rootView;

    @NonNull
    @Override
    public ShapeRelativeLayout getRoot() {
        return rootView;
    }
}
