/*
 * Holds one assignable root view that getRoot returns as is; no constructor, inflate or bind here
 * fills it, so the owner must assign rootView first, or getRoot returns null.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CourseCatalogItemViewBinding implements ViewBinding {
    @NonNull
    public View rootView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
