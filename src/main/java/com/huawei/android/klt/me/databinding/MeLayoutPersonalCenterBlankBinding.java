/*
 * Exposes a FrameLayout root through ViewBinding; no method in this class assigns root, so getRoot
 * returns whatever callers set.
 */
package com.huawei.android.klt.me.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 个人中心 空白布局
 */
public final class MeLayoutPersonalCenterBlankBinding implements ViewBinding {
    @NonNull
    public FrameLayout root;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
