/*
 * Keeps a FrameLayout root in a public assignable field; getRoot returns it without any view
 * lookup.
 */
package com.huawei.android.klt.home.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeTopBgLayoutBinding implements ViewBinding {
    @NonNull
    public FrameLayout root;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }
}
