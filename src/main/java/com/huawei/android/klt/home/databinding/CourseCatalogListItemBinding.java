/*
 * Holds one assignable CourseCatalogItemView that getRoot returns with that concrete type; nothing
 * in this class sets it, so the owner must assign rootView before calling getRoot, or getRoot
 * returns null.
 */
package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.home.index.ui.course.widget.CourseCatalogItemView;

public final class CourseCatalogListItemBinding implements ViewBinding {
    @NonNull
    public CourseCatalogItemView rootView;

    @Override
    @NonNull
    public CourseCatalogItemView getRoot() {
        return rootView;
    }
}
