/*
 * Wraps a LinearLayout root in a public non-final field and returns that same LinearLayout from
 * getRoot, as ViewBinding requires.
 */
package com.huawei.android.klt.home.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeListItemHonorDataRankBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
