/*
 * Wraps a KltShadowLayout root for the ViewBinding interface; getRoot returns the public,
 * reassignable rootView field as it stands, null until some caller assigns it.
 */
package com.huawei.android.klt.widget.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltShadowLayout;

public final class HostToastCentreViewBinding implements ViewBinding {
    @NonNull
    public KltShadowLayout rootView;

    @Override
    @NonNull
    public KltShadowLayout getRoot() {
        return rootView;
    }
}
