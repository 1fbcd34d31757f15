/*
 * Exposes a ResourceCardView as the binding root through a public non-final field. Nothing here
 * sets it, so getRoot returns whatever a caller assigned.
 */
package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.home.index.ui.home.widget.ResourceCardView;

public final class ComplexCardViewBinding implements ViewBinding {
    @NonNull
    public ResourceCardView root;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ResourceCardView getRoot() {
        return this.root;
    }
}
