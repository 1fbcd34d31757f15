/*
 * Wraps a plain View as the binding root; getRoot returns the mutable public root field as it
 * stands.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeShadowWithFootterLayoutBinding implements ViewBinding {
    @NonNull
    public View root;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
