/*
 * Holds a ClassCardView as the root and returns it from getRoot; the field is public and
 * assignable.
 */
package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.home.index.ui.home.widget.ClassCardView;

public final class HomeAllClassListItemBinding implements ViewBinding {
    @NonNull
    public ClassCardView rootLayout;

    @Override
    @NonNull
    public ClassCardView getRoot() {
        return this.rootLayout;
    }
}
