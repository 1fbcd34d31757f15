/*
 * getRoot returns the LocalShadowLayout held in the public, non-final rootView field, so whatever
 * is assigned there becomes the root.
 */
package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.LocalShadowLayout;

public final class HomeListItemShadowBinding implements ViewBinding {
    @NonNull
    public LocalShadowLayout rootView;

    @Override
    public @NonNull LocalShadowLayout getRoot() {
        return rootView;
    }

}
