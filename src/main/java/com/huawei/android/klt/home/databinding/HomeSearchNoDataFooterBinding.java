/*
 * Wraps a single root FrameLayout in a public field and returns it through getRoot; no child views
 * are bound.
 */
package com.huawei.android.klt.home.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeSearchNoDataFooterBinding implements ViewBinding {
    @NonNull
    public FrameLayout rootLayout;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
