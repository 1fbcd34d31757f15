/*
 * Satisfies ViewBinding for a CornerLayout root; rootView is a public, non-final field that
 * nothing here assigns, and getRoot returns it unchanged.
 */
package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.CornerLayout;

public final class HomeHonorCardViewBinding implements ViewBinding {
    @NonNull
    public CornerLayout rootView;

    @Override
    @NonNull
    public CornerLayout getRoot() {
        return this.rootView;
    }
}
