/*
 * getRoot returns the SmallVideoCard held in the public, non-final rootView field; assigning that
 * field changes what getRoot returns.
 */
package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.home.index.ui.home.widget.SmallVideoCard;

public final class HomeListItemSmallVideoListItemBinding implements ViewBinding {
    @NonNull
    public SmallVideoCard rootView;

    @Override
    public @NonNull SmallVideoCard getRoot() {
        return rootView;
    }

}
