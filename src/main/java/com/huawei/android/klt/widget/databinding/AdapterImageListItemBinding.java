/*
 * ViewBinding whose getRoot returns the public FrameLayout field rootView, which stays null until
 * a caller assigns it.
 */
package com.huawei.android.klt.widget.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdapterImageListItemBinding implements ViewBinding {
    @NonNull
    public FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
