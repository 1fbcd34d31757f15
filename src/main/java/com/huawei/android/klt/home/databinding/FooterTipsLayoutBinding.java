/*
 * Keeps a FrameLayout root in a writable public field; getRoot returns whatever a caller stored
 * there.
 */
package com.huawei.android.klt.home.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FooterTipsLayoutBinding implements ViewBinding {
    @NonNull
    public FrameLayout root;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }
}
