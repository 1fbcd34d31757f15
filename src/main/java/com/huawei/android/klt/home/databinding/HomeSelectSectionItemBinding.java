/*
 * Exposes a LinearLayout as the binding root; getRoot returns whatever the public, non-final root
 * field currently holds.
 */
package com.huawei.android.klt.home.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeSelectSectionItemBinding implements ViewBinding {
    @NonNull
    public LinearLayout root;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
