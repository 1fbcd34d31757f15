/*
 * ViewBinding whose root is a KltAnimationView itself; getRoot returns the public rootView field,
 * and no child views are bound.
 */
package com.huawei.android.klt.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.view.custom.KltAnimationView;

public final class HostTabLottieBinding implements ViewBinding {
    @NonNull
    public KltAnimationView rootView;

    @Override
    @NonNull
    public KltAnimationView getRoot() {
        return this.rootView;
    }
}
