/*
 * Presents a ConstraintLayout root through ViewBinding. getRoot just returns the rootView field,
 * and no child views are bound.
 */
package com.huawei.android.klt.live.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 标记弹窗顶部标题栏
 */
public final class LivePopMarkTitleTopBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
