/*
 * Provides a FrameLayout ViewBinding root; getRoot returns the public rootView field, which stays
 * null until a caller assigns it.
 */
package com.huawei.android.klt.widget.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HostImageEditActivityBinding implements ViewBinding {

    @NonNull
    public FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

}
