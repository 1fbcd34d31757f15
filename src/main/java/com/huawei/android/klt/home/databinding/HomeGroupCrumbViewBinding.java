/*
 * Satisfies ViewBinding for a RelativeLayout root; rootView is public and not final, nothing here
 * assigns it, and getRoot returns whatever it holds.
 */
package com.huawei.android.klt.home.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeGroupCrumbViewBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
