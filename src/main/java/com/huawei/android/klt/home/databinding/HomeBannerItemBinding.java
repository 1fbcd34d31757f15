/*
 * Exposes only the root shadow layout of a banner item, returning whatever view the public
 * rootView field currently holds.
 */
package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.LocalShadowLayout;

public final class HomeBannerItemBinding implements ViewBinding {
    @NonNull
    public LocalShadowLayout rootView;

    @Override
    @NonNull
    public LocalShadowLayout getRoot() {
        return rootView;
    }
}
