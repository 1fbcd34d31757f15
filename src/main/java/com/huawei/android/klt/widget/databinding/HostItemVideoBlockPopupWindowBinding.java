/*
 * Exposes a ConstraintLayout root for a popup window layout of a video list item via getRoot, read
 * from a public, mutable field.
 */
package com.huawei.android.klt.widget.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 视频列表项弹窗布局
 *
 */
public final class HostItemVideoBlockPopupWindowBinding implements ViewBinding{
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
