/*
 * Binds a layout whose root is a ClassCardView, returning that custom view from getRoot so callers
 * reach it with its own type.
 */
package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.home.index.ui.home.widget.ClassCardView;

public final class HomeListItemClassBinding implements ViewBinding {
    @NonNull
    public ClassCardView rootView;

    @Override
    @NonNull
    public ClassCardView getRoot() {
        return this.rootView;
    }
}
