/*
 * Satisfies ViewBinding for a LinearLayout root; getRoot returns the public, non-final rootView
 * field, which nothing here assigns.
 */
package com.huawei.android.klt.home.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeItemManageRankBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
