/*
 * ViewBinding whose root is a KltShadowLayout; getRoot returns the public, non-final rootView
 * field, and no child views or inflate helpers exist.
 */
package com.huawei.android.klt.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltShadowLayout;

public final class HostToastForbidShotViewBinding implements ViewBinding {
    @NonNull
    public KltShadowLayout rootView;

    @Override
    @NonNull
    public KltShadowLayout getRoot() {
        return this.rootView;
    }
}
